package admob.libs.myinterface;

/** Stand-in for the maker's library: work that MyLibUtil.handlerDoWork runs on the main thread. */
public interface IHandler {
	void doWork();
}
