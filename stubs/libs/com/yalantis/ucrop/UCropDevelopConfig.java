// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector fork): the globally installed image engine (a).
package com.yalantis.ucrop;

public final class UCropDevelopConfig {
    public static UCropImageEngine a;

    private UCropDevelopConfig() {
    }
}
