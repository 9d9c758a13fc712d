package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/** AndEngine stand-in (not the engine itself): there is no sound, GL or multi-touch here, so the options are taken and not applied. */
public class EngineOptions {
	public static class Options {
		public Options setNeedsSound(boolean pNeeds) {
			return this;
		}

		public Options setNeedsMusic(boolean pNeeds) {
			return this;
		}

		public Options setNeedsMultiTouch(boolean pNeeds) {
			return this;
		}

		public Options setDithering(boolean pDithering) {
			return this;
		}

		public Options setMultiSampling(boolean pMultiSampling) {
			return this;
		}
	}

	final Options mOptions = new Options();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
	}

	public Options getAudioOptions() {
		return mOptions;
	}

	public Options getTouchOptions() {
		return mOptions;
	}

	public Options getRenderOptions() {
		return mOptions;
	}
}
