package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyBookShelfRecommendEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
