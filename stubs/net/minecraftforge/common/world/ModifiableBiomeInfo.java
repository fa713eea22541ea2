// Stand-in for Forge.
package net.minecraftforge.common.world;

public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        public record Builder(BiomeGenerationSettingsBuilder getGenerationSettings) {
            public Builder() {
                this(new BiomeGenerationSettingsBuilder());
            }
        }
    }
}
