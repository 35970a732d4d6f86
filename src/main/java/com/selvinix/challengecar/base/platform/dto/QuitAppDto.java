package com.selvinix.challengecar.base.platform.dto;

/**
 * 退出应用dto
 */
public class QuitAppDto extends BaseDto {

}
