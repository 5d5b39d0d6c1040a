/*
 * Holds the fixed description of one welding process: its name, alias, the name and unit of its
 * adjustable parameter, and three string arrays for range, required and recommended values. All
 * values are set once in the constructor and only read back through getters; nothing here checks
 * or alters them.
 */
package com.si.litio.weldingshades;

public class Process {
	
	private String mProcessName;
	private String mProcessAlias;
	private String mParameterName;
	private String mParameterUnit;
	private String[] mParameterRange;
	private String[] mRequired;
	private String[] mRecommended;
	
	public Process(String processName, String processAlias, 
			String parameterName, String parameterUnit, 
			String[] parameterRange, String[] required,	String[] recommended) {
		
		mProcessName = processName;
		mProcessAlias = processAlias;
		mParameterName = parameterName;
		mParameterUnit = parameterUnit;
		mParameterRange = parameterRange;
		mRequired = required;
		mRecommended = recommended;
	}
	
	public String getProcessName() {
		return mProcessName;
	}

	public String getProcessAlias() {
		return mProcessAlias;
	}

	public String getParameterName() {
		return mParameterName;
	}

	public String getParameterUnit() {
		return mParameterUnit;
	}

	/**
	 * The stored array itself is returned, so writes through it change this object's data.
	 */
	public String[] getParameterRange() {
		return mParameterRange;
	}

	public String[] getRequired() {
		return mRequired;
	}

	public String[] getRecommended() {
		return mRecommended;
	}
}
