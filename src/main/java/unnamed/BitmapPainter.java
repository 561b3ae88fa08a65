/*
 * Hands the bitmap p6 to DrawScopeContext.m0 together with srcSize, the draw scope's size rounded
 * to whole pixels, the alpha, the colour filter and filterQuality. srcSize packs the width in its
 * high 32 bits and the height in its low 32 bits, and the constructor checks it against image.a's
 * dimensions. Alpha and filter are set through a and b and read each time e runs. equals, hashCode
 * and toString treat the source offset as zero.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public ColorFilterHolder colorFilter;
    public final p6 image;
    public int filterQuality;

    public final long srcSize;
    public final long size;

    public float alpha;

    public BitmapPainter(p6 image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;

        // 拆分源尺寸的宽和高
        int srcWidth = (int) (srcSize >> 32);
        int srcHeight = (int) (srcSize & 0xFFFFFFFFL);

        // 图像尺寸
        int targetWidth = image.a.getWidth();
        int targetHeight = image.a.getHeight();

        // Each half must lie in 0 up to the image's dimension. For example (120L << 32) | 80
        // passes for an image of 120x80 or larger, but a width of 130 fails against a 120-wide
        // image.
        if (srcWidth < 0 || srcHeight < 0 || srcWidth > targetWidth || srcHeight > targetHeight) {
            // 抛出异常
            yd.q("Failed requirement.");
            throw null;
        }

        this.size = srcSize;
        // Starts at 1, which toString reports as Low.
        this.filterQuality = 1;

        this.alpha = 1.0f;
    }

    @Override
    public final void a(float f) {
        alpha = f;
    }

    @Override
    public final void b(ColorFilterHolder br) {
        colorFilter = br;
    }

    @Override
    public final long d() {
        return kf.M(size);
    }

    @Override
    public final void e(DrawScope scope) {
        DrawScopeContext context = scope.d;
        long thisSize = context.a();

        // 计算目标尺寸
        int targetWidth = Math.round(Float.intBitsToFloat((int) (thisSize >> 32)));
        int targetHeight = Math.round(Float.intBitsToFloat((int) (thisSize & 0xFFFFFFFFL)));

        long l = ((long) targetWidth << 32) | (targetHeight & 0xFFFFFFFFL);

        float f = alpha;
        ColorFilterHolder filter = colorFilter;
        int i = filterQuality;

        // 绘制图像
        DrawScopeContext.m0(scope, image, srcSize, l, f, filter, i, 328);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter f = (BitmapPainter) object;
        // Alpha and colorFilter are not compared here, so two painters that differ only in those
        // fields are equal, and hashCode below uses the same three fields.
        if (km0.k(image, f.image) && IntOffsetMath.b(0L, 0L) && IntSize.b(srcSize, f.srcSize)) {
            return filterQuality == f.filterQuality;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(filterQuality) + o60.e(srcSize, o60.e(0L, image.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        String s1 = IntOffsetMath.e(0L);
        String s2 = IntSize.c(srcSize);
        String s3;
        int i = filterQuality;
        if (i == 0) {
            s3 = "None";
        } else if (i == 1) {
            s3 = "Low";
        } else if (i == 2) {
            s3 = "Medium";
        } else {
            s3 = i == 3 ? "High" : "Unknown";
        }
        return "BitmapPainter(image=" + image + ", srcOffset=" + s1 + ", srcSize=" + s2 + ", filterQuality=" + s3 + ")";
    }
}
