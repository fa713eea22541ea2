// Stand-in for Forge: values answer once the spec is registered.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    private boolean loaded;

    public void setConfig() {
        loaded = true;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * path is ignored; Forge reads the value from the config file there.
         */
        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(spec, defaultValue);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class BooleanValue {
        private final ForgeConfigSpec spec;
        private boolean value;

        private BooleanValue(ForgeConfigSpec spec, boolean value) {
            this.spec = spec;
            this.value = value;
        }

        public Boolean get() {
            if (!spec.loaded) {
                throw new IllegalStateException("Cannot get config value before config is loaded");
            }
            return value;
        }

        public void set(Boolean value) {
            this.value = value;
        }
    }
}
