package api.ankrya.hero_core_api.interfaces;

// DIO may act in time stop; clock up acts at full speed in time slow.
public interface LEInterface {
	void core$setIsDIO(boolean isDIO);
	boolean core$getIsDIO();
	void core$setClockUp(boolean clockUp);
	boolean core$getClockUp();
}
