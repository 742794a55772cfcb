package com.dorbetor.base;

/**
 * 功能介绍：MVVM_Model层的基类接口
 */
public interface IModel {
}
