package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import java.io.InputStream;
import kotlin.Unit;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One-argument callbacks of the animation and settings code, chosen by kind:
 * <ul>
 * <li>16: the result of the "open document" picker: reads the settings JSON at the picked Uri
 * (first is the Context) into the settings preferences (mirrored to the module and announced),
 * then calls the reload callback (second); a null Uri (picker cancelled) does nothing, and a file
 * that is not a settings object leaves the settings as they are, with a failure toast.</li>
 * <li>20: the per-frame callback of a float animation: hands the running animation's value and
 * velocity to the two-argument block in first.</li>
 * <li>28: the disposable effect of a transition holder (second) of a transition (first): on
 * disposal the holder lets go of its delegated animation.</li>
 * </ul>
 */
public final class AnimationStep implements ActionCallback {
    public final int kind;
    public Object first;
    public Object second;

    public AnimationStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 16:
                if (arg != null && importSettings((Context) first, (Uri) arg)) {
                    ((ValueSupplier2) second).invoke();
                }
                return Unit.INSTANCE;
            case 20: {
                TimedSource2 animation = (TimedSource2) arg;
                float velocity = animation.velocityVector.get(0);
                ((FreezeCallback) first).apply(animation.valueState.getValue(), velocity);
                return Unit.INSTANCE;
            }
            default: {
                TransitionHolder holder = (TransitionHolder) second;
                return (kotlinx.coroutines.DisposableHandle) () -> holder.current.setValue(null);
            }
        }
    }

    /** The reverse of ConfigExporter.buildSettingsJson: flags, string sets and the log options. */
    private static boolean importSettings(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // Written as one edit that is then mirrored to the module and announced as a reload of
            // every key, so the restored settings take effect at once.
            SettingsCache.updatePreferences(SettingsCache.getSettingsPreferences(context), false,
                    editorArg -> {
                        putAll(json, (SharedPreferences.Editor) editorArg);
                        return Unit.INSTANCE;
                    });
            return true;
        } catch (Exception e) {
            // As the backup's save reports its failure (SaveUriCoroutine).
            Toast.makeText(context, "恢复失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    private static void putAll(JSONObject json, SharedPreferences.Editor editor) {
        try {
            for (String key : (List<String>) ConfigExporter.flagKeys) {
                if (json.has(key)) {
                    editor.putBoolean(key, json.getBoolean(key));
                }
            }
            for (String key : (List<String>) ConfigExporter.setKeys) {
                JSONArray array = json.optJSONArray(key);
                if (array != null) {
                    HashSet<String> values = new HashSet<>();
                    for (int i = 0; i < array.length(); i++) {
                        values.add(array.getString(i));
                    }
                    editor.putStringSet(key, values);
                }
            }
            if (json.has("logType")) {
                editor.putString("logType", json.getString("logType"));
            }
            if (json.has("logLevel")) {
                editor.putString("logLevel", json.getString("logLevel"));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("Cannot import settings", e);
        }
    }
}
