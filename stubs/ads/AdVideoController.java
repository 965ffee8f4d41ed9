// Stand-in for the Google Mobile Ads SDK's video controller: stand-in ads have no video.
package ads;

public class AdVideoController {
    public Object videoCallbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoCallbacks(Object callbacks) {
        videoCallbacks = callbacks;
    }
}
