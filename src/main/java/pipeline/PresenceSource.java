package pipeline;

import jobs.CancelJob;

import java.util.concurrent.atomic.AtomicBoolean;

/** Collects the IDs of the cameras present, through a job that can be cancelled. */
public final class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public CancelJob collectJob;
}
