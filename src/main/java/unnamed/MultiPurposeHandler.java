/*
 * One class implements many unrelated interfaces. The byte type chosen at construction selects the
 * branch taken by then, parseStatusCode, serialize and get. The three shared instances use types
 * 24, 26 and 27, and the HandlerHost constructor ignores its argument and sets type 0. The
 * remaining methods ignore type: typeface building, digest creation, a snap animation that jumps
 * to its target, profile installer logging, and several fixed-value or empty callbacks.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import com.finance.inn.app.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.net.ProxySelector;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

public final class MultiPurposeHandler implements 
        Serializer, ValueSupplier, Measurable, FontFactory, FlagProvider, 
        Filter, EventDispatcher, SizeProvider, ResultListener, NodeValidator, SnapAnimation, 
        ProfileLogger, TaskHandler, Continuation {
    /**
     * Any value with no matching case in a switch takes that switch's default branch.
     */
    public final byte type;

    public MultiPurposeHandler(byte type) {
        this.type = type;
    }

    public MultiPurposeHandler(HandlerHost host) {
        this.type = 0;
    }

    public static final MultiPurposeHandler BUNDLE = new MultiPurposeHandler((byte) 24);
    public static final MultiPurposeHandler NOTIFICATION = new MultiPurposeHandler((byte) 26);
    public static final MultiPurposeHandler RPC = new MultiPurposeHandler((byte) 27);

    @Override
    public Object then(Task task) throws IOException {
        // Type 26 unpacks a notification Intent from the task's Bundle. Every other type,
        // including BUNDLE and RPC, treats the task as an RPC: it returns the Bundle result or
        // turns the failure into an IOException.
        switch (type) {
            case 26:
                Bundle bundle = (Bundle) task.getResult();
                Intent notificationIntent = (Intent) bundle.getParcelable("notification_data");
                return notificationIntent != null ? new NotificationData(notificationIntent) : null;
            default:
                if (task.isSuccessful()) {
                    return (Bundle) task.getResult();
                }
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
                // the Rpc tag.
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Error making request: " + task.getException());
                }
                // The task's exception is attached as the cause, so callers can see what lies
                // behind SERVICE_NOT_AVAILABLE.
                throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
    }

    @Override
    public Object parseStatusCode(byte[] data) {
        switch (type) {
            // Type 5 reads the first three bytes as ASCII digits; for example "404" gives 4*100 +
            // 0*10 + 4 = 404. Bytes after the third are not read.
            case 5:
                if (data.length < 3) {
                    throw new NumberFormatException("Malformed status code " + new String(data, CodeEncoding.CHARSET));
                }
                return ((data[0] - 48) * 100) + ((data[1] - 48) * 10) + (data[2] - 48);
            default:
                // A single "0" byte maps directly to RpcStatus.EMPTY before the general lookup.
                if (data.length == 1 && data[0] == 48) {
                    return RpcStatus.EMPTY;
                }
                // One or two ASCII digits become an index into RpcStatus.ALL; for example "14"
                // gives 1*10 + 4 = 14. Any other input leaves the index at -1.
                int index = -1;
                if (data.length == 1) {
                    if (data[0] >= 48 && data[0] <= 57) {
                        index = data[0] - 48;
                    }
                } else if (data.length == 2 && data[0] >= 48 && data[0] <= 57 && data[1] >= 48 && data[1] <= 57) {
                    index = ((data[0] - 48) * 10) + (data[1] - 48);
                }
                List codes = RpcStatus.ALL;
                // An index of -1, or one past the end of the list such as 99 for a shorter list,
                // falls through to an UNKNOWN status that carries the raw text.
                if (index >= 0 && index < codes.size()) {
                    return codes.get(index);
                }
                return RpcStatus.UNKNOWN.fromMessage("Unknown code " + new String(data, TextEncoding.CHARSET));
        }
    }

    @Override
    public byte[] serialize(Object value) {
        switch (type) {
            case 5: {
                Integer code = (Integer) value;
                throw new UnsupportedOperationException();
            }
            default: {
                // Only the payload of the wrapped status is returned, while type 5 throws instead
                // of serializing.
                Status status = ((RpcStatus) value).status;
                Status ok = Status.OK;
                return status.payload;
            }
        }
    }

    @Override
    public Object createDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider leads to the standard lookup of the algorithm across the installed
        // providers.
        if (provider == null) {
            return MessageDigest.getInstance(algorithm);
        } else {
            return MessageDigest.getInstance(algorithm, provider);
        }
    }

    public static Typeface buildTypeface(String familyName, FontWeight weight, int style) {
        boolean fontNullOrEmpty = familyName == null || familyName.length() == 0;
        // Upright normal or bold text with no family name reuses the shared DEFAULT or
        // DEFAULT_BOLD typeface instead of creating a new one.
        if (style == 0 && StringChecks.areEqual(weight, FontWeight.NORMAL) && fontNullOrEmpty) {
            return Typeface.DEFAULT;
        }
        if (style == 0 && StringChecks.areEqual(weight, FontWeight.BOLD) && fontNullOrEmpty) {
            return Typeface.DEFAULT_BOLD;
        }
        // Only a null family starts from DEFAULT, so an empty name still goes through
        // Typeface.create. The weight is then applied, and italic is set only for style 1.
        Typeface baseTypeface = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0);
        return Typeface.create(baseTypeface, weight.value, style == 1);
    }

    @Override
    public Object get() {
        switch (type) {
            // Type 4 returns a new LegacyHelper on each call, and every other type returns the
            // system default ProxySelector.
            case 4:
                return new LegacyHelper();
            default:
                return ProxySelector.getDefault();
        }
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public Choice velocityAt(long delta, Choice initialChoice, Choice targetChoice, Choice velocityChoice) {
        return velocityChoice;
    }

    @Override
    public Choice valueAt(long delta, Choice initialChoice, Choice targetChoice, Choice velocityChoice) {
        // There is no interpolation: before time zero the value stays at the initial choice, and
        // from zero on it is the target.
        if (delta < 0L) {
            return initialChoice;
        }
        return targetChoice;
    }

    @Override
    public int size() {
        return 8;
    }

    @Override
    public int measure() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }

    @Override
    public void dispatch(ComposerConstants constants, long amount, Painter painter, int sign, boolean signSet) {
        Engine engine = constants.layer.engine;
        Placeholder key = Engine.DEFAULT_PLACEHOLDER;
        // The amount is converted to engine ticks and scheduled on the default target, with a
        // fixed 1 passed in place of sign.
        long ticks = engine.toTicks(amount);
        constants.layer.engine.schedule(Engine.DEFAULT_TARGET, ticks, painter, 1, signSet);
    }

    @Override
    public boolean isEnabled(Node node) {
        return Material.isValid(StringResources.of(Clickable.unwrap(node), false));
    }

    @Override
    public boolean accepts(Node node) {
        return false;
    }

    @Override
    public boolean validate(Painter painter, ComposerConstants constants) {
        return false;
    }

    @Override
    public boolean isAvailable(ComposerConstants constants) {
        NodeBuilder builder = constants.getBuilder();
        // Available unless a builder exists and is visible, so a missing builder counts as
        // available.
        return !(builder != null && builder.visible);
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public void onScrollLimit(int direction, int position, int width, boolean firstRun) {
    }

    @Override
    public void onScrollProgress(int delta, int progress, int max, int step) {
    }

    @Override
    public void logInstallNotice() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void logResult(int code, Object details) {
        // Codes with no listed case, such as 9, leave the message empty.
        String message = "";
        switch (code) {
            case 1: message = "RESULT_INSTALL_SUCCESS"; break;
            case 2: message = "RESULT_ALREADY_INSTALLED"; break;
            case 3: message = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case 4: message = "RESULT_NOT_WRITABLE"; break;
            case 5: message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case 6: message = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case 7: message = "RESULT_IO_EXCEPTION"; break;
            case 8: message = "RESULT_PARSE_EXCEPTION"; break;
            case 10: message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case 11: message = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
        }
        // For codes 6, 7 and 8, details is cast to Throwable and logged as an error, so it must be
        // a Throwable or null.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) details);
        } else {
            Log.d("ProfileInstaller", message);
        }
    }

    @Override
    public Typeface createTypeface(FontFamily fontFamily, FontWeight weight, int style) {
        // The given family is not consulted, and sans-serif is always requested.
        return buildTypeface("sans-serif", weight, style);
    }

    @Override
    public Typeface createTypeface(FontWeight weight, int style) {
        // A null family sends buildTypeface to the shared default typefaces or to DEFAULT as its
        // base.
        return buildTypeface(null, weight, style);
    }
}
