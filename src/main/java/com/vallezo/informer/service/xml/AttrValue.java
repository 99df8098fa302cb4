package com.vallezo.informer.service.xml;

/**
 * Text paired with the name of the attribute it came from.
 */
public class AttrValue extends ConvertableText {
	private String attrName = "";
	
	
	
	public AttrValue() {
		
	}
	
	public AttrValue(String attrName, String text) {
		super(text);
		this.attrName = attrName;
	}

	@Override
	public AttrValue clone() throws CloneNotSupportedException {
		// A shallow copy; attrName is a shared immutable String.
		return (AttrValue)super.clone();
	}


	/**
	 * @return the attrName
	 */
	public String getAttrName() {
		return attrName;
	}

	/**
	 * @param attrName the attrName to set
	 * 
	 * @return this for chaining operations
	 */
	public ConvertableText setAttrName(String attrName) {
		// Returns ConvertableText, so a chained call no longer sees AttrValue methods.
		this.attrName = attrName;
		return this;
	}
	
}
