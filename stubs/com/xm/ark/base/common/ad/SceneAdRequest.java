// Stand-in for the ad SDK's (com.xm.ark, not on Maven Central) ad scene request.
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    public SceneAdRequest(String sceneId) {
    }
}
