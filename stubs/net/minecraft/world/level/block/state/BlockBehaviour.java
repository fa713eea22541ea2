// Stand-in for the game: of the properties, only whether the block has a shape.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final boolean f_60443_;

    protected BlockBehaviour(Properties properties) {
        this.f_60443_ = properties.hasCollision;
    }

    public static class Properties {
        private boolean hasCollision = true;

        /**
         * Copies only collision here; the game copies every property.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.hasCollision = block.f_60443_;
            return copy;
        }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }
    }
}
