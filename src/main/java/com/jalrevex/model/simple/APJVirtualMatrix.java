/*
 * Holds one virtual matrix: a level number, source, destination and preset counts, plus a name and
 * a description, each with a getter and a setter. The copy constructor makes copies and clone
 * reuses it, while equals compares all six fields. toString renders the fields as one readable
 * line.
 */
package com.jalrevex.model.simple;

public class APJVirtualMatrix {

	private int m_Number;
	private int m_NumSrc;
	private int m_NumDest;
	private int m_NumPresets;
	private String m_Name;
	private String m_Description;
	
	// default ctor
	public APJVirtualMatrix()
	{
		// -1 marks the number and the counts as not yet set, and both strings start as
		// "Uninitialized".
		m_Number = -1;
		m_NumSrc = -1;
		m_NumDest = -1;
		m_NumPresets = -1;
		m_Name = "Uninitialized";
		m_Description = "Uninitialized";
	}
	
	// copy ctor
	public APJVirtualMatrix(APJVirtualMatrix matrix)
	{
		// Copies through the source's getters, so the String fields end up referring to the same
		// String objects as the source.
		m_Number = matrix.GetNumber();
		m_NumSrc = matrix.GetNumSources();
		m_NumDest = matrix.GetNumDestinations();
		m_NumPresets = matrix.GetNumPresets();
		m_Name = matrix.GetName();
		m_Description = matrix.GetDescription();		
	}
	
	// clone
	public Object clone()
	{
		// Builds the copy through the copy constructor rather than Object.clone, so no Cloneable
		// support is needed.
		return new APJVirtualMatrix(this);
	}
	
	/**
	 * Compares the fields in order and returns false at the first difference; a null argument
	 * throws NullPointerException at the first getter call.
	 */
	public boolean equals(APJVirtualMatrix matrix)
	{
		if (m_Number != matrix.GetNumber())
			return false;
		if (m_NumSrc != matrix.GetNumSources())
			return false;
		if (m_NumDest != matrix.GetNumDestinations())
			return false;
		if (m_NumPresets != matrix.GetNumPresets())
			return false;
		// compareTo returns 0 only for identical text, so names must match exactly, case included;
		// a null name on either side throws NullPointerException.
		if (m_Name.compareTo(matrix.GetName()) != 0)
			return false;
		if(m_Description.compareTo(matrix.GetDescription()) != 0)
			return false;
		
		return true;		
	}
	
	// main ctor
	public APJVirtualMatrix(int Num, int NumSrc, int NumDest,
				int NumPresets, String Name, String Desc)
	{
		
		m_Number = Num;
		m_NumSrc = NumSrc;
		m_NumDest = NumDest;
		m_NumPresets = NumPresets;
		m_Name = Name;
		m_Description = Desc;		
	}
	
	public void SetNumber(int num)
	{
		m_Number = num;
	}
	public int GetNumber()
	{
		return m_Number;	
	}
	
	public void SetNumSources(int num)
	{
		m_NumSrc = num;
	}
	public int GetNumSources()
	{
		return m_NumSrc;	
	}
	
	public void SetNumDestinations(int num)
	{
		m_NumDest = num;
	}
	public int GetNumDestinations()
	{
		return m_NumDest;	
	}
	
	public void SetNumPresets(int num)
	{
		m_NumPresets = num;
	}
	public int GetNumPresets()
	{
		return m_NumPresets;	
	}

	public void SetName(String name)
	{
		m_Name = name;
	}
	public String GetName()
	{
		return m_Name;	
	}
	
	public void SetDescription(String desc)
	{
		m_Description = desc;
	}
	public String GetDescription()
	{
		return m_Description;	
	}
	
	public String toString()
	{
		// For a default matrix this yields: VM 'Uninitialized', Level -1: -1 inputs x -1 outputs,
		// -1 presets.  Description -- Uninitialized
		StringBuffer out = new StringBuffer();
		
		out.append("VM '").append(m_Name).append("', ");
		out.append("Level ").append(Integer.toString(m_Number));
		out.append(": ").append(Integer.toString(m_NumSrc));
		out.append(" inputs x ").append(Integer.toString(m_NumDest));
		out.append(" outputs, ").append(Integer.toString(m_NumPresets));
		out.append(" presets.  ");
		out.append("Description -- ").append(m_Description);
		
		return out.toString();
	}
	
}
