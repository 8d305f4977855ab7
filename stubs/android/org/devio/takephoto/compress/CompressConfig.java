// Stand-in for the TakePhoto library (not the library): compression settings. The stand-in does
// not compress (each image's compress path is its original file), so the limits are accepted and
// not applied.
package org.devio.takephoto.compress;

public class CompressConfig implements java.io.Serializable {
    private int maxSize;
    private int maxPixel;
    private boolean reserveRaw;

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            config.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
