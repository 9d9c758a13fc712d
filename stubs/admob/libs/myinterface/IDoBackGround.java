package admob.libs.myinterface;

/** Stand-in for the maker's library: background work, then a completion call on the main thread. */
public interface IDoBackGround {
	void onDoBackGround(boolean isCancelled);
	void onComplelted();
}
