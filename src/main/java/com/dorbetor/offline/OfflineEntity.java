/*
 * Nested empty static classes, FilelistBean inside DataBean inside OfflineEntity, none with
 * members.
 */
package com.dorbetor.offline;

public class OfflineEntity {

    public static class DataBean {

        public static class FilelistBean {

        }
    }
}
