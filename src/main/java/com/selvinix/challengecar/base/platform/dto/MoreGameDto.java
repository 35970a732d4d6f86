package com.selvinix.challengecar.base.platform.dto;

/**
 * 更多游戏dto
 */
public class MoreGameDto extends BaseDto {

}
