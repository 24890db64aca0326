package com.miderio.android.audiostreamer.util;

public class Pcm {

    public static int computeVolume(byte[] pcm16Data, int offset, int length)
    {
        // rms = sqrt ( E (x - M)^2 )
        // And if we assume M=0:
        // rms2 = sqrt ( E(x^2) )
        // E(x^2) = mean of all x^2.
        // the loop only samples every skip-th pair of bytes
        double rms2 = 0;
        {
            long sum = 0;
            int n = 0;
            // Skip is kept even so each step stays on a two-byte sample boundary, e.g. 1000 bytes
            // gives 7, then 6.
            int skip = pcm16Data.length / 128;
            if(skip % 2 != 0) {
                skip--;
            }
            if(skip == 0) {
                skip = 2;
            }
            for (int i = offset; i < length-1; i += skip) {
                int esum = (pcm16Data[i] & 0xFF) | (pcm16Data[i+1] << 8);
                esum = Math.abs(esum);
                double root = Math.pow(esum, 2);
                sum += root;
                n += 1;
            }
            rms2 = n == 0 ? 0 : sum / n;
            rms2 = Math.sqrt(rms2);
            // Taking the root again gives a fourth root, e.g. a mean square of 10000 becomes 100,
            // then 10.
            rms2 = Math.pow(rms2, 0.5);
            // The result is capped at 100.
            rms2 = Math.min((int) rms2, 100);
        }
        return (int)rms2;
    }

}
