/*
 * Stand-in for the device's RenderScript driver, native code the host lacks (NOT RenderScript
 * itself): a Robolectric shadow of android.renderscript.RenderScript whose create() skips the native
 * context and whose native calls hand out object ids, keep allocation data and bitmaps, and run the
 * one kernel the app uses, the YUV-to-RGB intrinsic, as a plain NV21 to ARGB conversion. The
 * framework's own Java classes (Element, Type, Allocation, ScriptIntrinsicYuvToRGB) run unchanged
 * on top of it. Tests that decode camera frames list it in @Config(shadows = ...).
 */
package stubs.host;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.RenderScript;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(RenderScript.class)
public class RenderScriptStandIn {
    private static final AtomicLong ids = new AtomicLong(1);
    private static final Map<Long, byte[]> data = new ConcurrentHashMap<>();
    private static final Map<Long, Bitmap> bitmaps = new ConcurrentHashMap<>();
    private static final Map<Long, Long> scriptInputs = new ConcurrentHashMap<>();

    @Implementation
    protected static RenderScript create(Context ctx) {
        RenderScript rs = ReflectionHelpers.callConstructor(RenderScript.class, ClassParameter.from(Context.class, ctx));
        ReflectionHelpers.setField(rs, "mContext", ids.getAndIncrement());
        return rs;
    }

    @Implementation
    protected long rsnElementCreate(long con, long type, int kind, boolean norm, int vecSize) { return ids.getAndIncrement(); }

    @Implementation
    protected long rsnTypeCreate(long con, long eid, int x, int y, int z, boolean mips, boolean faces, int yuv) { return ids.getAndIncrement(); }

    @Implementation
    protected long rsnAllocationCreateTyped(long con, long type, int mip, int usage, long pointer) { return ids.getAndIncrement(); }

    @Implementation
    protected long rsnAllocationCreateFromBitmap(long con, long type, int mip, Bitmap bmp, int usage) { return bitmapAllocation(bmp); }

    @Implementation
    protected long rsnAllocationCreateBitmapBackedAllocation(long con, long type, int mip, Bitmap bmp, int usage) { return bitmapAllocation(bmp); }

    private static long bitmapAllocation(Bitmap bmp) {
        long id = ids.getAndIncrement();
        bitmaps.put(id, bmp);
        return id;
    }

    @Implementation
    protected long rsnScriptIntrinsicCreate(long con, int id, long eid) { return ids.getAndIncrement(); }

    @Implementation
    protected void rsnAllocationData1D(long con, long id, int off, int mip, int count, Object d, int sizeBytes, int dt, int mSize, boolean usePadding) {
        // Only byte arrays are kept, as a copy. Other element data is dropped, while the real
        // driver copies data of any type.
        if (d instanceof byte[]) data.put(id, ((byte[]) d).clone());
    }

    @Implementation
    protected void rsnScriptSetVarObj(long con, long id, int slot, long val) { scriptInputs.put(id, val); }

    /** The YUV-to-RGB intrinsic: the NV21 bytes of its input allocation become the ARGB pixels of the output bitmap. */
    @Implementation
    protected void rsnScriptForEach(long con, long id, int slot, long[] ains, long aout, byte[] params, int[] limits) {
        // Every ForEach runs this NV21 conversion, whatever script the id names, while the driver
        // runs that script's own kernel.
        byte[] nv21 = data.get(ains != null && ains.length > 0 ? ains[0] : scriptInputs.getOrDefault(id, 0L));
        Bitmap out = bitmaps.get(aout);
        if (nv21 == null || out == null) return;
        int w = out.getWidth(), h = out.getHeight();
        int[] argb = new int[w * h];
        for (int row = 0; row < h; row++)
            for (int col = 0; col < w; col++) {
                int y = nv21[row * w + col] & 0xff;
                int uv = w * h + (row / 2) * w + (col / 2) * 2;
                int v = (nv21[uv] & 0xff) - 128, u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp(y + 1.402f * v), g = clamp(y - 0.344f * u - 0.714f * v), b = clamp(y + 1.772f * u);
                argb[row * w + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        out.setPixels(argb, 0, w, 0, 0, w, h);
    }

    @Implementation
    protected void rsnAllocationCopyToBitmap(long con, long id, Bitmap bmp) {
        Bitmap src = bitmaps.get(id);
        if (src == null || src == bmp) return;
        int[] px = new int[src.getWidth() * src.getHeight()];
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        bmp.setPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
    }

    private static int clamp(float c) { return Math.max(0, Math.min(255, Math.round(c))); }
}
