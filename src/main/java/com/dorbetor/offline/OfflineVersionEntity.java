/*
 * Empty static holder class DataBean nested in OfflineVersionEntity, with no members.
 */
package com.dorbetor.offline;

public class OfflineVersionEntity {

    public static class DataBean {

    }
}
