/*
 * Registers the app's Glide module and turns off scanning the manifest for other Glide modules.
 */
package com.evrilor.yinhedao.common;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     * 解析Mainifest中的GlideModule
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;//是否解析Manifest 中自定义的module;
    }
}
