package com.dorbetor.mvvm.model.bean;

/**
 * 本章节点广告
 */
public class ChapterAdBean {
}
