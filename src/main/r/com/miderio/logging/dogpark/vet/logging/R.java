package com.miderio.logging.dogpark.vet.logging;

public final class R {
	private R() {
	} // prevent init.
}
