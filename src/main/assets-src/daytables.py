#!/usr/bin/env python3
"""Writes the day tables 1401.txt and 1402.txt (src/main/assets) that tarikh_service._formatholidaydate and
ejraabzar2._getdayinfo read: one line per day of the Solar Hijri year, index = day of year - 1, fields split on "-":

    solar hijri y/mm/dd - gregorian y/mm/dd - weekday - day of year - hijri y/mm/dd

The readers use only the fifth field. Solar Hijri <-> Gregorian follows the 33-year-cycle arithmetic with its break
years (valid for years -61..3177); Hijri is the tabular (civil) Islamic calendar, epoch 16 July 622 (Julian),
leap years 2, 5, 7, 10, 13, 16, 18, 21, 24, 26, 29 of each 30."""
import os
import sys

BREAKS = [-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394,
          2456, 3178]
ISLAMIC_EPOCH = 1948440  # Julian day number of 1 Muharram 1
WEEKDAYS = ["Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"]


def g2jdn(y, m, d):
    a = (14 - m) // 12
    y2, m2 = y + 4800 - a, m + 12 * a - 3
    return d + (153 * m2 + 2) // 5 + 365 * y2 + y2 // 4 - y2 // 100 + y2 // 400 - 32045


def jdn2g(j):
    a = j + 32044
    b = (4 * a + 3) // 146097
    c = a - 146097 * b // 4
    d = (4 * c + 3) // 1461
    e = c - 1461 * d // 4
    m = (5 * e + 2) // 153
    return 100 * b + d - 4800 + m // 10, m + 3 - 12 * (m // 10), e - (153 * m + 2) // 5 + 1


def persian_year(jy):
    """(is leap, March day of 1 Farvardin in Gregorian year jy + 621)."""
    gy, leap_j, jp, jump = jy + 621, -14, BREAKS[0], 0
    for jm in BREAKS[1:]:
        jump = jm - jp
        if jy < jm:
            break
        leap_j += jump // 33 * 8 + (jump % 33) // 4
        jp = jm
    n = jy - jp
    leap_j += n // 33 * 8 + (n % 33 + 3) // 4
    if jump % 33 == 4 and jump - n == 4:
        leap_j += 1
    leap_g = gy // 4 - (gy // 100 + 1) * 3 // 4 - 150
    march = 20 + leap_j - leap_g
    if jump - n < 6:
        n = n - jump + (jump + 4) // 33 * 33
    leap = ((n + 1) % 33 - 1) % 4
    return leap == 0, march


def persian2jdn(jy, jm, jd):
    march = persian_year(jy)[1]
    return g2jdn(jy + 621, 3, march) + (jm - 1) * 31 - jm // 7 * (jm - 7) + jd - 1


def islamic2jdn(y, m, d):
    return d + (59 * (m - 1) + 1) // 2 + (y - 1) * 354 + (3 + 11 * y) // 30 + ISLAMIC_EPOCH - 1


def jdn2islamic(j):
    y = (30 * (j - ISLAMIC_EPOCH) + 10646) // 10631
    m = 1
    while m < 12 and islamic2jdn(y, m + 1, 1) <= j:
        m += 1
    return y, m, j - islamic2jdn(y, m, 1) + 1


def year_lines(jy):
    leap = persian_year(jy)[0]
    lines = []
    for jm in range(1, 13):
        for jd in range(1, (31 if jm <= 6 else 30 if jm <= 11 or leap else 29) + 1):
            j = persian2jdn(jy, jm, jd)
            gy, gm, gd = jdn2g(j)
            hy, hm, hd = jdn2islamic(j)
            lines.append("%d/%02d/%02d-%d/%02d/%02d-%s-%d-%d/%02d/%02d" % (
                jy, jm, jd, gy, gm, gd, WEEKDAYS[j % 7], len(lines) + 1, hy, hm, hd))
    return lines


def check():
    assert jdn2g(persian2jdn(1401, 1, 1)) == (2022, 3, 21)
    assert jdn2g(persian2jdn(1402, 1, 1)) == (2023, 3, 21)
    assert jdn2g(persian2jdn(1403, 1, 1)) == (2024, 3, 20)
    assert jdn2g(persian2jdn(1357, 11, 22)) == (1979, 2, 11)
    assert WEEKDAYS[g2jdn(2022, 3, 21) % 7] == "Monday"
    assert jdn2g(islamic2jdn(1, 1, 1)) == (622, 7, 19)  # 16 July 622 Julian = 19 July proleptic Gregorian
    assert jdn2g(islamic2jdn(1443, 9, 1)) == (2022, 4, 3)
    assert jdn2g(islamic2jdn(1444, 1, 1)) == (2022, 7, 30)
    assert jdn2g(islamic2jdn(1445, 1, 1)) == (2023, 7, 19)
    j = ISLAMIC_EPOCH  # month starts counted day by day: months alternate 30/29, Dhu al-Hijja 30 in leap years
    for y in range(1, 1501):
        for m in range(1, 13):
            assert islamic2jdn(y, m, 1) == j
            j += 30 if m % 2 == 1 or (m == 12 and (y % 30) in (2, 5, 7, 10, 13, 16, 18, 21, 24, 26, 29)) else 29
    for j in range(g2jdn(1900, 1, 1), g2jdn(2100, 1, 1)):
        assert islamic2jdn(*jdn2islamic(j)) == j and g2jdn(*jdn2g(j)) == j


if __name__ == "__main__":
    check()
    out = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "assets")
    for year in (1401, 1402):
        with open(os.path.join(out, "%d.txt" % year), "w", newline="\n") as f:
            f.write("\n".join(year_lines(year)) + "\n")
