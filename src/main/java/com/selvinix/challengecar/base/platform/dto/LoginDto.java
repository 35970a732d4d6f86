package com.selvinix.challengecar.base.platform.dto;

/**
 * 登录dto
 */
public class LoginDto extends BaseDto {

}
