package dialog;

import android.content.Context;

import feedback.MenuSelectionListener;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Dialog drawn in the engine scene on the 480x800 layout: a title, a body and a row of three
 * choices, all above y 350. A tap on a choice removes the dialog and hands the choice's index
 * (0, 1 or 2) to the listener.
 */
public class AlertDialog extends Entity {
    // Labelled by what the rate prompt's listener does: 0 and 1 end the prompt, 2 asks again later.
    static final String[] CHOICES = {"OK", "NO, THANKS", "LATER"};

    final Scene scene;
    final MenuSelectionListener listener;
    final Text[] choices = new Text[CHOICES.length];

    /**
     * The caller attaches the dialog to the scene. The choices register their touch areas on scene
     * here, so it must be the scene the dialog is shown in.
     */
    public AlertDialog(Context context, Font font, String title, Scene scene, String body, MenuSelectionListener listener) {
        this.scene = scene;
        this.listener = listener;
        VertexBufferObjectManager vertexBufferManager = ((SimpleBaseGameActivity) context).getVertexBufferObjectManager();
        // Each Text's capacity is the length of its own string, so it cannot later be set to
        // longer text.
        Text titleText = new Text(0, 0, font, title, title.length(), vertexBufferManager);
        titleText.setColor(0.2f, 0.2f, 0.2f);
        place(titleText, 240, 20, 440, 50);
        String lines = wrap(body);
        Text bodyText = new Text(0, 0, font, lines, lines.length(), vertexBufferManager);
        bodyText.setColor(0.2f, 0.2f, 0.2f);
        place(bodyText, 240, 85, 440, 150);
        for (int i = 0; i < CHOICES.length; i++) {
            final int index = i;
            choices[i] = new Text(0, 0, font, CHOICES[i], CHOICES[i].length(), vertexBufferManager) {
                @Override
                public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                    if (touchEvent.isActionDown()) {
                        select(index);
                    }
                    return true;
                }
            };
            choices[i].setColor(0.19f, 0.88f, 0.52f);
            // Choice centres are 80, 240 and 400, 160 apart, so the three 140 wide boxes span 10
            // to 470 with 20 between them.
            place(choices[i], 80 + 160 * i, 260, 140, 50);
            scene.registerTouchArea(choices[i]);
        }
    }

    void select(int index) {
        // All three choices are unregistered before detaching, so the removed dialog cannot take
        // further touches.
        for (Text choice : choices) {
            scene.unregisterTouchArea(choice);
        }
        detachSelf();
        // The listener runs last, after the dialog is gone, so it can show something new without
        // these choices still catching touches.
        listener.onSelected(index);
    }

    // Shrinks the text to fit maxWidth x maxHeight; its scaled box is centred on centerX with its
    // top at top.
    private void place(Text text, float centerX, float top, float maxWidth, float maxHeight) {
        // Never enlarges. A 600 by 40 title in a 440 by 50 box gets 440 / 600 = 0.733, while text
        // smaller than its box keeps scale 1.
        float scale = Math.min(1.0f, Math.min(maxWidth / text.getWidth(), maxHeight / text.getHeight()));
        text.setScale(scale);
        // For a 40 tall text at scale 0.5 and top 260, y = 260 - 40 * 0.5 / 2 = 250; the scaled
        // box then spans 260 to 280.
        text.setPosition(centerX - text.getWidth() / 2, top - text.getHeight() * (1 - scale) / 2);
        attachChild(text);
    }

    // Breaks the text at spaces into lines of at most 28 characters.
    static String wrap(String text) {
        StringBuilder lines = new StringBuilder();
        int length = 0;
        // A word longer than 28 characters is not broken; it gets a line of its own.
        for (String word : text.split(" ")) {
            // With 20 characters on the line, a 7 letter word still fits (20 + 1 + 7 = 28), but an
            // 8 letter word starts a new line.
            if (length > 0 && length + 1 + word.length() > 28) {
                lines.append('\n');
                length = 0;
            } else if (length > 0) {
                lines.append(' ');
                // The separating space counts toward the 28.
                length++;
            }
            lines.append(word);
            length += word.length();
        }
        return lines.toString();
    }
}
