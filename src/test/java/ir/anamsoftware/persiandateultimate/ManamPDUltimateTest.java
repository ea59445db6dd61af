package ir.anamsoftware.persiandateultimate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The date converter (ejraabzar2's _convertdate) rests on these conversions. */
public class ManamPDUltimateTest {
    private final ManamPDUltimate pd = new ManamPDUltimate();

    @Test
    public void persianNewYearAndLeapEsfand() {
        assertEquals("2024/3/20", pd.PersianToGregorian("1403/1/1"));
        assertEquals("1403/12/30", pd.GregorianToPersian("2025/3/20"));
        assertEquals("1404/1/1", pd.GregorianToPersian("2025/3/21"));
        assertEquals("1402/12/29", pd.GregorianToPersian("2024/3/19"));
    }

    @Test
    public void hijriMatchesTheTabularCalendar() {
        assertEquals("1445/9/1", pd.GregorianToIslamicDate(2024, 3, 11));
        assertEquals("2022/7/30", pd.IslamicToGregorian(1444, 1, 1));
        assertEquals("1445/9/1", pd.PersianToIslamic("1402/12/21"));
        assertEquals("1402/12/21", pd.IslamicToPersian(1445, 9, 1));
    }

    @Test(expected = IllegalArgumentException.class)
    public void esfand30OfACommonYearIsInvalid() {
        pd.PersianToGregorian("1402/12/30");
    }
}
