/*
 * A name-value pair kept in the "settings" table, keyed by name, with the value always stored as
 * text. The typed setters format numbers with a shared NumberFormat and store booleans as "1"/"0".
 * The typed getters parse the text back and return zero or false for a null or unparseable value.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.NumberFormat;
import java.text.ParseException;

@DatabaseTable(tableName = "settings")
public class Setting
{



	public static final String CONTENT_NAME = "setting";

	/**
	 * Uses the default locale, so the decimal separator follows the device. Because formatting and
	 * parsing share this instance, values written on one device read back the same way.
	 */
	private static NumberFormat nf = NumberFormat.getInstance();

	static
	{
		// Without grouping, 12345 is written as "12345" rather than "12,345". The unlimited
		// fraction digits stop the default three-digit rounding, so 0.12345 stays "0.12345".
		nf.setGroupingUsed(false);
		nf.setMaximumFractionDigits(Integer.MAX_VALUE);
	}

	/**
	 * The name is the primary key, so saving another Setting with the same name targets the same
	 * row.
	 */
	@DatabaseField(id = true)
	private String name = null;

	@DatabaseField(columnName = "value")
	private String value = null;


	public Setting() { }

	public Setting(String name, double value)
	{
		this.name = name;
		setValue(value);
	}

	public Setting(String name, float value)
	{
		this.name = name;
		setValue(value);
	}

	public Setting(String name, int value)
	{
		this.name = name;
		setValue(value);
	}

	public Setting(String name, long value)
	{
		this.name = name;
		setValue(value);
	}

	public Setting(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public Setting(String name, short value)
	{
		this.name = name;
		setValue(value);
	}

	public Setting(String name, boolean value)
	{
		this.name = name;
		setValue(value);
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public void setValue(boolean value)
	{
		this.value = (value ? "1" : "0");
	}

	public void setValue(int value)
	{
		this.value = nf.format(value);
	}

	public void setValue(long value)
	{
		this.value = nf.format(value);
	}

	public void setValue(double value)
	{
		this.value = nf.format(value);
	}

	public void setValue(short value)
	{
		this.value = nf.format(value);
	}

	public void setValue(float value)
	{
		this.value = nf.format(value);
	}

	public boolean getVaueAsBoolean()
	{
		if (value != null)
		{
			// Any other text, such as "yes" or "0", gives false.
			return (this.value.equalsIgnoreCase("1")) || (this.value.equalsIgnoreCase("y")) || (this.value.equalsIgnoreCase("true"));
		}
		return false;
	}

	public int getValueAsInt()
	{
		if (value != null)
		{
			try
			{
				// parse reads the leading number and ignores the text after it, so "12abc" gives
				// 12 and "3.9" truncates to 3. Text with no leading number, such as "abc", throws
				// ParseException and gives 0.
				return nf.parse(this.value).intValue();
			}
			catch (ParseException ignored)
			{
				return 0;
			}
		}
		return 0;
	}

	public long getValueAsLong()
	{
		if (value != null)
		{
			try
			{
				return nf.parse(this.value).longValue();
			}
			catch (ParseException ignored)
			{
				return 0L;
			}
		}
		return 0L;
	}

	public double getValueAsDouble()
	{
		if (value != null)
		{
			try
			{
				return nf.parse(this.value).doubleValue();
			}
			catch (ParseException ignored)
			{
				return 0.0D;
			}
		}
		return 0.0D;
	}

	public float getValueAsFloat()
	{
		if (value != null)
		{
			try
			{
				// The parsed number is narrowed to float, so digits beyond float precision are
				// lost.
				return nf.parse(this.value).floatValue();
			}
			catch (ParseException ignored)
			{
				return 0.0F;
			}
		}
		return 0.0F;
	}
}
