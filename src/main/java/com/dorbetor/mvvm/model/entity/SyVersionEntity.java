/*
 * Public fields and no methods, so callers read and write the values directly.
 */
package com.dorbetor.mvvm.model.entity;

public class SyVersionEntity {

    public int status;
    public int forceupdate;
    public String message;
    public String title;
    public int versioninside;
    public int VersionCode;
    public String url;
    public String updatePackageName;
    public String VersionInfo;
    public String version;
}
