/*
 * Value that pairs a hot reload status with an optional message, built from a numeric status code.
 * Equality, hashing and the text form all use both fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class HotReloadResult {
    public HotReloadStatus status;
    public String message;

    public static HotReloadResult fromStatusCode(String message, int statusCode) {
        HotReloadStatus hotReloadStatus;
        // Codes 0 to 4 map to the five statuses in order. Any other code, negative ones included,
        // throws an XposedServiceException naming the code.
        switch (statusCode) {
            case 0:
                hotReloadStatus = HotReloadStatus.SUCCEEDED;
                break;
            case 1:
                hotReloadStatus = HotReloadStatus.FAILED;
                break;
            case 2:
                hotReloadStatus = HotReloadStatus.UNSUPPORTED;
                break;
            case 3:
                hotReloadStatus = HotReloadStatus.IN_PROGRESS;
                break;
            case 4:
                hotReloadStatus = HotReloadStatus.PROCESS_DIED;
                break;
            default:
                throw new XposedServiceException(LogFormat.concat("Invalid hot reload status code: ", statusCode));
        }
        HotReloadResult hotReloadResult = new HotReloadResult();
        hotReloadResult.status = hotReloadStatus;
        hotReloadResult.message = message;
        // Publishes the field writes before the object escapes to the caller.
        VarHandle.storeStoreFence();
        return hotReloadResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof HotReloadResult) {
            HotReloadResult hotReloadResult = (HotReloadResult) other;
            // status is dereferenced directly and must be non-null, while message may be null on
            // either side.
            if (this.status.equals(hotReloadResult.status) && Objects.equals(this.message, hotReloadResult.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null message contributes 0, so in that case the hash is 31 times the status hash.
        return Objects.hashCode(this.message) + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The order of values must line up with the names split from the pattern string.
        Object[] values = {this.status, this.message};
        String[] tokenize;
        // The literal is never empty, so this always splits into the names a and b.
        if ("a;b".length() == 0) {
            tokenize = new String[0];
        } else {
            tokenize = "a;b".split(";");
        }
        // Output looks like HotReloadResult[a=FAILED, b=timeout], with a comma between pairs and
        // none after the last.
        StringBuilder sb = new StringBuilder();
        sb.append(HotReloadResult.class.getSimpleName()).append("[");
        for (int i = 0; i < tokenize.length; i++) {
            sb.append(tokenize[i]).append("=").append(values[i]);
            if (i != tokenize.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
