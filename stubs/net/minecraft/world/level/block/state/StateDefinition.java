// Stand-in for the game: the builder collects a block's properties.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    public record Builder<O, S>(List<Property<?>> properties) {
        public Builder() {
            this(new ArrayList<>());
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            // Duplicates are kept; the game rejects a repeated property name.
            properties.addAll(List.of(added));
            return this;
        }
    }
}
