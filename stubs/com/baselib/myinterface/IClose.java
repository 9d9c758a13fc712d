package com.baselib.myinterface;

/** Stand-in for the maker's library: told when something has closed. */
public interface IClose {
	void onClose();
}
