/*
 * Eases a displayed volume toward the latest raw level. give stores the target, and each tick
 * moves the smoothed value by a per-second rate times the seconds since the previous tick. The
 * value never moves past the target and always stays within 0 to 100. reset restores the starting
 * state, and isExpanding reports whether the last tick moved upward.
 */
package com.landarix.android.vertical.common.view.search;

import android.os.SystemClock;

class LegacyVolumeFunction extends VolumeFunction {
	
	private int growthRate = 250;
	
	private int decayRate = 100;
	
	private int smoothVolumeCutoff = 10;
	private int smoothRate = 25;

	private long lastTimestamp;
	private double smoothedVolume;
	private int realVolume;
	
	private boolean expanding = true;
	
	public LegacyVolumeFunction(int growthRate, int decayRate,
			int smoothVolumeCutoff, int smoothRate) {
		this.growthRate = growthRate;
		this.decayRate = decayRate;
		this.smoothVolumeCutoff = smoothVolumeCutoff;
		this.smoothRate = smoothRate;
	}
	
	public LegacyVolumeFunction() {
		this(250, 100, 10, 25);
	}
	
	public boolean isExpanding() {
		return expanding;
	}
	
	@Override
	public void reset() {
		this.lastTimestamp = 0;
		this.smoothedVolume = 0;
		this.realVolume = 0;
		this.expanding = true;
	}
	
	@Override
	public void give(int newVolume) {
		this.realVolume = newVolume;
	}
	
	@Override
	public void tick() {
		long diff = SystemClock.uptimeMillis() - lastTimestamp;
		lastTimestamp = SystemClock.uptimeMillis();
		
		double timeRate = (double) diff / 1000.0;
		
		double volumeDiff = realVolume - smoothedVolume;
		double rate;
		
		// Gaps under the cutoff use smoothRate so the value settles gently. Larger gaps grow or
		// decay: for example, smoothed 0, real 50 and 100 ms elapsed gives 250 × 0.1 = 25.
		if(Math.abs(volumeDiff) < smoothVolumeCutoff)
			rate = smoothRate;
		else if(volumeDiff > 0)
			rate = growthRate;
		else
			rate = decayRate;
		
		if(volumeDiff > 0) {
			smoothedVolume += rate * timeRate;
			smoothedVolume = Math.min(smoothedVolume, realVolume);
			expanding = true;
		}
		else {
			smoothedVolume -= rate * timeRate;
			smoothedVolume = Math.max(smoothedVolume, realVolume);
			expanding = false;
		}
		
		smoothedVolume = Math.min(Math.max(0, smoothedVolume), 100);
	}
	@Override
	public double getSmoothed() {
		return smoothedVolume;
	}
	@Override
	public int getReal() {
		return realVolume;
	}
}
