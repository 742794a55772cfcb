/*
 * Holds the app's event types as nested static classes. Most are empty markers, where the class
 * alone tells what happened: a refresh, an ad opening or closing, a payment or share success, or a
 * network change. A few carry data in public fields: a book id, an int value or index, a url or
 * file path, an edit flag, a title, a refresh message, two ids for a shield or blacklist result, a
 * first-buy dialog entity, and an order id.
 */
package com.dorbetor.event;

import com.dorbetor.mvvm.model.entity.SyFirstBuyDialogEntity;

public class Event {
    public static class RefreshNeizhi {}
    /**
     * value is a plain int that stays 0 until the sender sets it.
     */
    public static class showNewUser{public int value;}
    public static class showDialogView {}
    /**
     * The only event whose data is fixed when it is built: bookId is final and is assigned once in
     * the constructor.
     */
    public static class insertCollect {
        public final String bookId;
        public insertCollect(String bookId) {
            this.bookId = bookId;
        }
    }
    public static class pushAddShelf {}
    public static class loadVideoAd {}
    public static class switchlanguage {}
    public static class uploadIcon  {  }
    public static class WebUploadData  {  }
    public static class updateBookShelf {
        public updateBookShelf() {}
        public updateBookShelf(int position){}
    }
    public static class updateComment {}
    public static class refreshAvatar {  }
    public static class openDrawer {}
    public static class saveLike {}
    public static class importBookFinish {}
    public static class disCoverTab {}
    public static class coverTab {}
    public static class closeAdView {
        public closeAdView() {

        }
        public closeAdView(int layoutId) {

        }
    }
    public static class openAdView {}

    public static class PaySuccess{}
    /**
     * url is null until the sender assigns it, and receivers must allow for that.
     */
    public static class WebLoadSuccess{ public String url;}
    public static class DownloadSucess{ public String path;}
    public static class SwitchGender {}
    /**
     * index defaults to 0, so a sender that never sets it looks the same as choosing the first
     * entry.
     */
    public static class finishChoose {public int index;}
    /**
     * edited defaults to false until the sender sets it.
     */
    public static class finishEdit{ public boolean edited; }
    public static class WebRefesh{
        public WebRefesh(){}
        public WebRefesh(int position){}
    }
    public static class WebFinish {}
    public static class ShareDone{}
    public static class goShare{}
    public static class ReadBackChanged{public int value;}
    public static class OrderTitle{ public String title; }

    public static class NoNet{}
    public static class RefreshOfflineWeb{}
    public static class RefreshAllWeb{}
    /**
     * message can be written directly or through setMessage, and both write the same field. It
     * stays null until one of them runs.
     */
    public static class endRefresh {
        public String message;
        public final void setMessage(String string){message = string;}
    }
    public static class refreshRecentRead {}
    public static class HaveNet {}
    public static class LikeChange {}
    public static class ClickInvite {}
    public static class Switch {}
    public static class removeBookShelf {}
    public static class insertBookShelf {}
    public static class BookStoreCloseAd{}
    public static class BookStoreLoadAd{}
    public static class BookStoreLoadAdSuccess{}
    public static class ShareSuccess{}
    /**
     * entity stays null unless the sender fills it in before posting.
     */
    public static class FisrtBuy{
        public SyFirstBuyDialogEntity entity;

    }
    public static class RefreshUserInfoMessage {}

    /**
     * Both ids are plain public strings and stay null until they are assigned.
     */
    public static class ShieldOrBlackListSuccess{
        public String targetId;
        public String userId;
    }
    public static class AuthorSubscribe{}

    public static class CommentSuccess{}

    public static class BookDetailZanSuccess{}

    public static class ShelfDissmiss{}

    public static class TextJIANJUChanged{}

    public static class loadChayeFull{}

    /**
     * orderId stays null until it is assigned.
     */
    public static class GooglePayData {
        public String orderId;
    }
}
