package pdf417;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * <p>Compaction of byte, numeric and text data into PDF417 codewords.</p>
 *
 */
public final class Pdf417Compaction {

  // Text Compaction mode, as passed in as the start mode of encodeBinary.
  private static final int TEXT_COMPACTION = 0;
  // Mode latch to Byte Compaction mode.
  private static final int BYTE_COMPACTION_MODE_LATCH = 901;
  // Mode latch to Byte Compaction mode when the byte count is a multiple of six.
  private static final int BYTE_COMPACTION_MODE_LATCH_6 = 924;
  // Mode shift to Byte Compaction mode for a single byte.
  private static final int SHIFT_TO_BYTE = 913;
  // Text Compaction mode submodes
  private static final byte ALPHA = 0;
  private static final byte LOWER = 1;
  private static final byte MIXED = 2;
  private static final byte PUNCT = 3;

  public static final byte[] alphabetOne = new byte[] {};

  public static final byte[] alphabetTwo = new byte[] {};

  public static final byte[] reverseAlphabetOne = new byte[128];
  public static final byte[] reverseAlphabetTwo = new byte[128];

  public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

  static {
    Arrays.fill(reverseAlphabetOne, (byte) -1);
    for (int i = 0; i < alphabetOne.length; i++) {
      if (alphabetOne[i] > 0) {
        reverseAlphabetOne[alphabetOne[i]] = (byte) i;
      }
    }
    Arrays.fill(reverseAlphabetTwo, (byte) -1);
    for (int i = 0; i < alphabetTwo.length; i++) {
      if (alphabetTwo[i] > 0) {
        reverseAlphabetTwo[alphabetTwo[i]] = (byte) i;
      }
    }
  }

  /**
   * Encodes a range of bytes in Byte Compaction mode and appends the codewords to the barcode.
   *
   * @param bytes the bytes to encode
   * @param startpos the index of the first byte to encode
   * @param count the number of bytes to encode
   * @param startmode the compaction mode in use before these bytes
   * @param barcode the buffer the codewords are appended to
   */
  public static void encodeBinary(byte[] bytes, int startpos, int count, int startmode, StringBuilder barcode)  {
    if (count==1 && startmode==TEXT_COMPACTION) {
      barcode.append((char)SHIFT_TO_BYTE);
    } else {
      if (count % 6 == 0)
	barcode.append((char)BYTE_COMPACTION_MODE_LATCH_6);
      else
	barcode.append((char)BYTE_COMPACTION_MODE_LATCH);
    }

    int j;

    char[] cs = new char[5];
    int idx = startpos;

    // Encode sixpacks
    if (count >= 6) {
      for (; (startpos + count - idx) >= 6;) {
	long t = 0;
	for (j = 0; j < 6; j++) {
	  t <<= 8;
	  t += bytes[idx + j] & 0xff;
	}
	for (j = 0; j < 5; j++) {
	  cs[j] = (char)(t % 900);
	  t /= 900;
	}
	for (j = 4; j >= 0; j--)
	  barcode.append(cs[j]);
	idx += 6;
      }
    }

    // Encode the remaining bytes one codeword each
    for (int i = idx; i < startpos + count; i++) {
      int ch = bytes[i] & 0xff;
      barcode.append((char)ch);
    }

  }

  public static void encodeNumeric(String msg,int startpos,int count,StringBuilder sb) {
    int idx=0;
    StringBuilder tmp = new StringBuilder( count / 3 + 1);
    final BigInteger num900 = BigInteger.valueOf(900);
    BigInteger bigint;
    BigInteger num0 = BigInteger.valueOf(0);

    for (idx = 0; idx < count; ) {
      tmp.setLength(0);
      int len = Math.min(44, count - idx);
      String part = 
	"1"+msg.substring(startpos+idx, startpos+idx+len);

      bigint = new BigInteger(part);

      do {
	tmp.append((char)bigint.mod(num900).intValue());
	bigint = bigint.divide(num900);
      } while (!bigint.equals(num0));
      // Reverse and append.
      for (int i=tmp.length()-1; i>=0; i--)
	sb.append(tmp.charAt(i));

      idx += len;

    }

    return;
  }


  public static int encodeText(CharSequence msg, int startpos, int count, StringBuilder sb, int initialSubmode) {

    StringBuilder tmp = new StringBuilder(count);
    int submode = initialSubmode;
    int idx = 0;
    while (true) {
      char ch = msg.charAt(startpos+idx);
      switch (submode) {
      case ALPHA:
	if (isUpper(ch)) {
	  if (ch == ' ') {
	    tmp.append((char) 26); //space
	  } else {
	    tmp.append((char) (ch - 65));
	  }
	} else {
	  if (isLower(ch)) {
	    submode = LOWER;
	    tmp.append((char) 27); //ll
	    continue;
	  } else if (isMixed(ch)) {
	    submode = MIXED;
	    tmp.append((char) 28); //ml
	    continue;
	  } else {
	    tmp.append((char) 29); //ps
	    tmp.append((char) reverseAlphabetTwo[ch]);
	    break;
	  }
	}
	break;
      case LOWER:
	if (isLower(ch)) {
	  if (ch == ' ') {
	    tmp.append((char) 26); //space
	  } else {
	    tmp.append((char) (ch - 97));
	  }
	} else {
	  if (isUpper(ch)) {
	    tmp.append((char) 27); //as
	    tmp.append((char) (ch - 65));
	    // space cannot happen here, it is also in "Lower"
	    break;
	  } else if (isMixed(ch)) {
	    submode = MIXED;
	    tmp.append((char) 28); //ml
	    continue;
	  } else {
	    tmp.append((char) 29); //ps
	    tmp.append((char) reverseAlphabetTwo[ch]);
	    break;
	  }
	}
	break;
      case MIXED:
	if (isMixed(ch)) {
	  tmp.append((char) reverseAlphabetOne[ch]);
	} else if (isUpper(ch)) {
	  submode = ALPHA;
	  tmp.append((char) 28); //al
	  continue;
	} else if (isLower(ch)) {
	  submode = LOWER;
	  tmp.append((char) 27); //ll
	  continue;
	} else {
	  if (startpos + idx + 1 < count) {
	    char next = msg.charAt(startpos+idx + 1);
	    if (reverseAlphabetTwo[next] != -1) {
	      submode = PUNCT;
	      tmp.append((char) 25); //pl
	      continue;
	    }
	  }
	  tmp.append((char) 29); //ps
	  tmp.append((char) reverseAlphabetTwo[ch]);
	}
	break;
      default:
	if (reverseAlphabetTwo[ch] != -1) {
	  tmp.append((char) reverseAlphabetTwo[ch]);
	} else {
	  submode = ALPHA;
	  tmp.append((char) 29); //al
	  continue;
	}
      }
      idx++;
      if (idx >= count) {
	break;
      }
    }

    char h = 0;
    int len=tmp.length();
    for(int i=0; i < len; i++) {
      boolean odd = (i % 2)!=0;
      if (odd) {
	h = (char) ((h * 30) + tmp.charAt(i));
	sb.append(h);
      } else {
	h = tmp.charAt(i);
      }
    }
    if ((len % 2) != 0) {
      sb.append((char) ((h * 30) + 29));
    }
    return submode;
  }


  public static boolean isUpper(char message) {
    return (message == 32 ||(message >= 65 && message <= 90));
  }

  public static boolean isLower(char message) {
    return (message == 32 || (message >= 97 && message <= 122));
  }

  public static boolean isMixed(char message) {
    return reverseAlphabetOne[message] != -1;
  }

  public static boolean isDigit(char message) {
    return (message >= 48 && message <= 57);
  }

}
