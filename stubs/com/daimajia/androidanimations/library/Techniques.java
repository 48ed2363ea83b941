package com.daimajia.androidanimations.library;

/** Stand-in for AndroidViewAnimations' Techniques (each holds its alpha keyframes). */
public enum Techniques {
    Flash(1f, 0f, 1f, 0f, 1f);

    final float[] alphas;

    Techniques(float... alphas) {
        this.alphas = alphas;
    }
}
