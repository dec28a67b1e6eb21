/*
 * Value object for a deel and nummer pair, built either from two strings or by matching a full
 * reference text against a regex. Only the two numbers are kept; getDeelEnNummer joins them with a
 * slash, and isValid reports whether both are present and non-empty.
 */
package nl.telmebex.koers.dossier;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeelEnNummer extends AbstractValueObject {

  private static final Pattern PATTERN = Pattern.compile("(Luchtvaartuigen|Onroerende Zaken|Schepen) (Hyp3|Hyp4) ?(\\p{Upper}*) (\\d+)/(\\d+)");
  private String deel;
  private String nummer;

  DeelEnNummer() {
  }

  /**
   * For Onroerende Zaken Hyp4 AB 12345/67 the groups are the register, Hyp4, AB, 12345 and 67;
   * only 12345 and 67 are stored, so the result prints as 12345/67.
   */
  public DeelEnNummer(final String input) {
    Matcher matcher = PATTERN.matcher(input);
    if (!matcher.matches()) {
      throw new IllegalArgumentException("Input moet voldoen aan het patroon " + PATTERN.pattern());
    }
    deel = matcher.group(4);
    nummer = matcher.group(5);
  }

  public DeelEnNummer(String deel, String nummer) {
    this.deel = deel;
    this.nummer = nummer;
  }

  public String getDeel() {
    return deel;
  }

  public String getNummer() {
    return nummer;
  }

  @Override
  public String toString() {
    return getDeelEnNummer();
  }

  /**
   * Null fields print as the text null, giving null/null after the no-arg constructor.
   */
  public String getDeelEnNummer() {
    StringBuilder result = new StringBuilder();

    result.append(this.deel).append("/").append(this.nummer);

    return result.toString();
  }

  public boolean isValid() {
    return deel != null && !deel.isEmpty() && nummer != null && !nummer.isEmpty();
  }
}
