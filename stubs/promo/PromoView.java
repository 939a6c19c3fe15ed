// Stand-in for the house-ad library's full-screen promo (no drawing): an engine entity with the promo image and a
// 60x60 close button "X" (top right) registered on its owner scene. load() makes it ready on the main looper;
// closing it reports an analytics event, onAdClosed and onAdDismissed.
package promo;

import android.os.Handler;
import android.os.Looper;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class PromoView extends Entity {
    private final AdCallback callback;
    private boolean loaded;
    private boolean ready;
    private boolean active;
    private int buttonMode;
    private int offlineMode;

    public PromoView(SimpleBaseGameActivity activity, Font font, TextureRegion image, Scene owner, AdCallback callback) {
        this.callback = callback;
        VertexBufferObjectManager vbom = activity.getVertexBufferObjectManager();
        attachChild(new Sprite(0, 0, 480, 800, image, vbom));
        Sprite close = new Sprite(420, 0, 60, 60, image, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float x, float y) {
                if (event.isActionDown()) {
                    close();
                }
                return true;
            }
        };
        close.attachChild(new Text(20, 10, font, "X", 1, vbom));
        attachChild(close);
        owner.registerTouchArea(close);
    }

    private void close() {
        callback.onAnalyticsEvent("promo_closed", "buttonMode_=_" + buttonMode + "_offlineMode_=_" + offlineMode);
        callback.onAdClosed();
        callback.onAdDismissed();
    }

    public void load() {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public void refresh() {
        ready = false;
        load();
    }

    public void activate() {
        active = true;
        if (!loaded) {
            load();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isActive() {
        return active;
    }

    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
    }

    public void setOfflineMode(int offlineMode) {
        this.offlineMode = offlineMode;
    }
}
