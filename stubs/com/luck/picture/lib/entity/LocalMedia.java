// Stand-in for PictureSelector's LocalMedia (LuckSiege PictureSelector): a picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String absolutePath;

    public LocalMedia(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }
}
