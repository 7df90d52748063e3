/*
 * Runs one deferred call on the host's measurement service, chosen by a kind code fixed at
 * construction, and passes the stored payload cast to the type that call needs. Each run reads the
 * service from the host only when it executes and requires it to be non-null, so the host's
 * service must be set before the task runs. Kinds 0 and 1 pass the inherited timestamp along.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends BaseTask {
	public final byte kind;
	public final Object payload;
	public final AnalyticsHost host;

	@Override
	public final void run() {
		// Kind 0 sets a conditional user property from a Bundle, 1 toggles measurement with a
		// Boolean, 2 uploads batches through a callback that holds this task, 3 logs the exception
		// at level 5 as lost data, and any other value registers an event listener; a payload of
		// the wrong type throws ClassCastException.
		switch (kind) {
			case 0: {
				MeasurementService service = host.service;
				Objects.requireNonNull(service);
				service.setConditionalUserProperty((Bundle) this.payload, timestamp);
				return;
			}
			case 1: {
				MeasurementService service = host.service;
				Objects.requireNonNull(service);
				service.setMeasurementEnabled((Boolean) this.payload, timestamp);
				return;
			}
			case 2: {
				MeasurementService service = host.service;
				Objects.requireNonNull(service);
				BatchData batch = (BatchData) this.payload;
				service.retrieveAndUploadBatches(new BatchCallback(this, batch));
				return;
			}
			case 3: {
				MeasurementService service = host.service;
				Objects.requireNonNull(service);
				Exception error = (Exception) this.payload;
				service.logHealthData(5, "Error with data collection. Data lost.", new ObjectWrapper(error), new ObjectWrapper(null),
						new ObjectWrapper(null));
				return;
			}
			default: {
				MeasurementService service = host.service;
				Objects.requireNonNull(service);
				service.registerOnMeasurementEventListener((EventListener) this.payload);
				return;
			}
		}
	}

	/**
	 * Always builds kind 1, passes true to the base and rejects a null host.
	 */
	public AnalyticsTask(AnalyticsHost host, Boolean payload) {
		super(host, true);
		this.kind = 1;
		this.payload = payload;
		Objects.requireNonNull(host);
		this.host = host;
	}

	/**
	 * Builds kind 3 and, unlike the other constructors, passes false to the base.
	 */
	public AnalyticsTask(AnalyticsHost host, Exception payload) {
		super(host, false);
		this.kind = 3;
		this.payload = payload;
		this.host = host;
	}

	/**
	 * The byte argument becomes the kind, so the caller must pair the action with the type its
	 * kind expects in run().
	 */
	public AnalyticsTask(AnalyticsHost host, Object action, byte payload) {
		super(host, true);
		this.kind = payload;
		this.payload = action;
		this.host = host;
	}
}
