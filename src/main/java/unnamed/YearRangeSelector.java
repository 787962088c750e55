package unnamed;

/** The base interface for handling various range selection of years. */
public interface YearRangeSelector {
  /**
   * Returns the current year.
   *
   * @return the current year.
   */
  int getCurrentYear();

  /**
   * Returns the year that starts the range.
   *
   * @return currently selected year to start the range.
   */
  int getYearStart();

  /**
   * Sets the year to start the range.
   *
   * @param startYear the starting year.
   */
  void setYearStart(int startYear);

  /**
   * Returns the year that ends the range.
   *
   * @return currently selected year to end the range.
   */
  int getYearEnd();

  /**
   * Sets the year to end the range.
   *
   * @param endYear the ending year.
   */
  void setYearEnd(int endYear);

  /**
   * Returns the selected year.
   *
   * @return currently selected year.
   */
  int getSelectedYear();

  /**
   * Sets the selected year.
   *
   * @param selectedYear the selected year.
   */
  void setSelectedYear(int selectedYear);

  /**
   * Sets the start year and the end of the range.
   *
   * @param startYear the starting year.
   * @param endYear the ending year.
   */
  void setYearRange(int startYear, int endYear);
}
