/*
 * Carries one page of search results: a status, paging counters, an isFilter flag and the list of
 * SearchBookEntity records, each kept in a plain field. The ints start at 0, and nothing here
 * checks that pagenum stays within pagecount or that the size of bookinfo agrees with totalcount.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SearchResult {

    private int status; // 检索状态
    private int totalcount;  //总数
    private int pagecount;  //书籍总页数
    private int pagenum; //当前页码
    private boolean isFilter; //是否存在交集
    private List<SearchBookEntity> bookinfo;  //搜索到的书籍信息

    public List<SearchBookEntity> getBookinfo() {
        return bookinfo;
    }

    /**
     * The boolean is read through getIsFilter rather than an is-prefixed getter, and it is false
     * until setIsFilter runs.
     */
    public boolean getIsFilter() {
        return isFilter;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPagenum() {
        return pagenum;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setBookinfo(List<SearchBookEntity> bookinfo) {
        this.bookinfo = bookinfo;
    }

    public void setIsFilter(boolean filter) {
        isFilter = filter;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
