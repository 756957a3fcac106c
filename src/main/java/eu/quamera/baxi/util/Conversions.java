package eu.quamera.baxi.util;

import eu.quamera.baxi.io.SerialWrapper;

/**
 * Conversions between the 8-bit terminal frames and Java text: one byte is one char (0 to 255),
 * so ISO 646 letters pass unchanged.
 */
public class Conversions
{
	public static String toHex(int value)
	{
		return Integer.toHexString(value).toUpperCase();
	}

	/**
	 * Only the first length chars are copied, so the array may be longer than the frame.
	 */
	public static byte[] charArr2ByteArr(char[] chars, int length)
	{
		byte[] bytes = new byte[length];
		for (int i = 0; i < length; i++)
		{
			// Keeps the low 8 bits only; a char above 255 loses its high byte.
			bytes[i] = (byte) chars[i];
		}
		return bytes;
	}

	public static char[] byteArr2CharArr(byte[] bytes, int length)
	{
		char[] chars = new char[length];
		for (int i = 0; i < length; i++)
		{
			// The mask keeps bytes 128 to 255 positive, so (byte) 0xE9 becomes char 233, not a
			// negative value.
			chars[i] = (char) (bytes[i] & 0xff);
		}
		return chars;
	}

	/**
	 * Replaces, in place, every byte of the first length bytes that equals from.
	 */
	public static void replaceCharInByteArr(char from, char to, byte[] bytes, int length)
	{
		for (int i = 0; i < length; i++)
		{
			if (bytes[i] == (byte) from)
			{
				bytes[i] = (byte) to;
			}
		}
	}

	public static boolean isRunningLinux()
	{
		return SerialWrapper.isRunningLinux();
	}

	public static boolean isRunningAndroid()
	{
		// Android's runtime reports itself as Dalvik, ART included.
		return "Dalvik".equals(System.getProperty("java.vm.name"));
	}
}
