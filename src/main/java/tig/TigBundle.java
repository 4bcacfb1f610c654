/*
 * Resolves locale-specific properties: raw key/value pairs come from a Properties object or a
 * file, and fillData keeps one value per root key, the root being the key text before its first
 * underscore. For each root it takes the most specific key present among
 * root_language_country_variant, root_language_country, root_language and the bare root. getString
 * and getData then read only that resolved set.
 */
package tig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;

/**
 * Bundle encapsulation for properties
 *
 */
public class TigBundle implements GeneralConstants
{
  private Properties _data;

  private static final String SEP = "_";

  public TigBundle(Properties properties, Locale locale)
  {
    fillData(properties,locale);
  }

  public TigBundle(String pathName, Locale locale)
  throws IOException
  {
    // The language is checked before the file is opened, since fillData builds the longer suffixes
    // on top of it.
    if (locale == null || locale.getLanguage() == null || locale.getLanguage().equals(""))
      throw new IllegalArgumentException("Incorrect 'locale' parameter");

    Properties tmpData = new Properties();

    try (FileInputStream in = new FileInputStream(new File(pathName)))
    {
      tmpData.load(in);
    }
    catch (IOException ioe)
    {
      throw ioe;
    }

    fillData(tmpData,locale);
  }

  public String getString(String key)
  {
    // A root with no resolved value yields an empty string, never null.
    String strRes = _data.getProperty(key);
    if (strRes == null)
      return "";
    return strRes;
  }

  public Properties getData()
  {
    return _data;
  }

  private void fillData(Properties tmpData, Locale locale)
  {
    _data = new Properties();

    final int NB_SUFFIX = 4;
    // Suffixes ordered from the most specific to the plain root
    String[] suffix = new String[NB_SUFFIX];

    // For fr_FR with no variant this gives {null, "_fr_FR", "_fr", ""}; the null slot is skipped
    // below.
    suffix[NB_SUFFIX-1] = "";
    if (!locale.getLanguage().equals(""))
      suffix[NB_SUFFIX-2] = SEP + locale.getLanguage();
    if (!locale.getCountry().equals(""))
      suffix[NB_SUFFIX-3] = suffix[NB_SUFFIX-2] + SEP + locale.getCountry();
    if (!locale.getVariant().equals(""))
      suffix[NB_SUFFIX-4] = suffix[NB_SUFFIX-3] + SEP + locale.getVariant();

    Object[] keys = tmpData.keySet().toArray();
    Arrays.sort(keys);
    int len = keys.length;

    int i=0;

    while (i < len)
    {
      String curKey = (String)keys[i];
      String curRoot = getRoot(curKey);
      int begin = i;
      // Consumes the run of consecutive sorted keys that share curRoot.
      while (i<len && getRoot((String)keys[i]).equals(curRoot))
        i++;
      // Tries suffixes from most specific to bare root against the current run of keys; on the
      // first match, setting j and k to their limits ends both loops. With keys title and title_fr
      // and locale fr_FR, title_fr wins; a run holding only title_de sets nothing for title.
      for (int j=0; j<NB_SUFFIX; j++)
        if (suffix[j] != null)
      {
        // Does exist suffix[j] for root curRoot in keys
        for (int k=0; k<i-begin; k++)
          if (((String)keys[begin+k]).equals(curRoot+suffix[j]))
        {
          // Yes it exists
          // => Assign this value to property with root "curRoot"
          _data.setProperty(curRoot,tmpData.getProperty((String)keys[begin+k]));
          // next root
          j=NB_SUFFIX;
          // exit k loop
          k=i-begin;
        }
      }
    }
  }

  /**
   * title_fr_FR gives title; a key with no underscore is its own root.
   */
  private static String getRoot(String key)
  {
    String root;
    // position of first "_" in key
    int sepIdx = key.indexOf(SEP);
    if (sepIdx == -1)
      root = key;
    else
      root = key.substring(0,sepIdx);
    return root;
  }

  public static void main(String[] args)
  {
    try
    {
      Locale loc = new Locale("fr","FR");

      TigBundle tb = new TigBundle("src/main/java/tig/test.lang",loc);
      tb.getData().list(System.out);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
