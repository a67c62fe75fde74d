package com.jalrevex.network.monitors;

//==================================================================================
//
//  IAsyncUpdateHandler - Defines functions the client should use to react to A/P network updates.
//
//==================================================================================

public interface IAsyncUpdateHandler {

	// this function is called when an async status update is sent from the network
	void OnRxStatusUpdate(AsyncStatusUpdate update);

	// this function is called when an async VM list update is sent from the network
	void OnRxVMUpdate(AsyncVMUpdate update);

	// this function is called when an async hardware update is sent from the network
	void OnRxHWUpdate(AsyncHardwareUpdate update);

	// this function is called when an async error update is sent from the network
	void OnRxErrorUpdate(AsyncErrorUpdate update);
};
