package com.xm.ark.base.common.ad;

/** Stand-in for the maker's ad SDK (not on Maven Central): the ad scene (position) asked for. */
public class SceneAdRequest {
    public final String sceneId;

    public SceneAdRequest(String sceneId) {
        this.sceneId = sceneId;
    }
}
