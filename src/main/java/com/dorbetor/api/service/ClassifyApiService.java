package com.dorbetor.api.service;

/**
 * 分类信息相关API服务
 */
public interface ClassifyApiService {

}
