// Stand-in for the game: a smooth wave with a phase from the seed.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.RandomSource;

public record NormalNoise(double scale, double phase, double amplitude) {
    public static NormalNoise m_230504_(RandomSource random, int firstOctave, double... amplitudes) {
        // Only the first amplitude is used; the game adds one octave per amplitude.
        return new NormalNoise(Math.pow(2.0D, firstOctave), random.m_188500_() * 2.0D * Math.PI, amplitudes[0]);
    }

    public double m_75380_(double x, double y, double z) {
        return amplitude * Math.sin(x * scale + phase) * Math.sin(y * scale + phase) * Math.sin(z * scale + phase);
    }
}
