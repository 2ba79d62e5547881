/*
 * JUnit checks of the static array utilities in mini2.UpUpAndArray, each tagged with a
 * SpecCheckTest order and point value. Most tests call one utility on a fixed input and compare
 * the outcome with a literal expected array or string. The randomized tests build their input from
 * Random seeded with 42, so every run sees the same data, and they get the expected answer from a
 * local reference routine. Two reflection tests require that the class loads and exposes exactly
 * the specified public static signatures, with a private no-argument constructor and no other
 * non-private methods. main either prints a SpecCheck grade or runs the tests and zips the source.
 */
package mini2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * JUnit runs the tests sorted by method name, not by the SpecCheckTest order values, so the
 * sequence is repeatable between runs.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SpecChecker {
	
	public static void main(String[] args) {	
		// Any command-line argument selects grade-only mode; with none, the interactive
		// test-and-zip path runs.
		boolean testOnly = args.length > 0;
		if (testOnly) {
			try {
				// test spec as closely to how it will be run by autograder as possible
				String result = SpecCheck.grade(SpecChecker.class);
				System.out.println(result);
			}
			catch (Throwable e) {
				// Catching Throwable means that errors raised while grading, not only exceptions,
				// are printed instead of escaping main with a stack trace.
				System.out.println(e);
			}
		}
		else {
			// The test-and-zip step shows its report in a window, so it is posted to the Swing event
			// thread. The zip is built from the listed source file only if the tests pass.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// run JUnit tests and zip up if passing
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_mini2", 
						"mini2", "src/mini2/UpUpAndArray.java");					
				}			
			});		
		}
	}
	
	public void initializationError() {
		System.out.println("foo");
	}
		
	/**
	 * makeSubArray takes both bounds inclusively: start 2 and end 5 copy indices 2, 3, 4 and 5,
	 * which is four elements.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60, 70], 2, 5, result should be [30, 40, 50, 60]. ")
	public void test20Subarray1() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60, 70 };
		int[] expected = new int[] { 30, 40, 50, 60 };
		int[] result = UpUpAndArray.makeSubArray(test, 2, 5);
		assertArrays(expected, result);
	}
	
	/**
	 * The end bound may be the last index: 5..6 yields the final two elements.
	 */
	@Test
	@SpecCheckTest(order = 21, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60, 70], 5, 6, result should be [60, 70]. ")
	public void test21Subarray2() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60, 70 };
		int[] expected = new int[] { 60, 70 };
		int[] result = UpUpAndArray.makeSubArray(test, 5, 6);
		assertArrays(expected, result);
	}
	
	@Test
	@SpecCheckTest(order = 22, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60, 70], 0, 2, result should be [10, 20. 30]. ")
	public void test22Subarray3() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60, 70 };
		int[] expected = new int[] { 10, 20, 30 };
		int[] result = UpUpAndArray.makeSubArray(test, 0, 2);
		assertArrays(expected, result);
	}
	
	/**
	 * Out-of-range bounds are clamped rather than rejected: a start of -42 behaves as 0, so the
	 * result equals the 0..2 case.
	 */
	@Test
	@SpecCheckTest(order = 23, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60, 70], -42, 2, result should be [10, 20. 30]. ")
	public void test23Subarray4() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60, 70 };
		int[] expected = new int[] { 10, 20, 30 };
		int[] result = UpUpAndArray.makeSubArray(test, -42, 2);
		assertArrays(expected, result);
	}
	
	/**
	 * An end of 42, past the last index, is cut back to index 6, which leaves the single element
	 * 70.
	 */
	@Test
	@SpecCheckTest(order = 24, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60, 70], 6, 42, result should be [70]. ")
	public void test24Subarray5() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60, 70 };
		int[] expected = new int[] { 70 };
		int[] result = UpUpAndArray.makeSubArray(test, 6, 42);
		assertArrays(expected, result);
	}
	
	/**
	 * swapPairs works in place and returns nothing, so the test array itself is compared. With odd
	 * length 7, the pairs (0,1), (2,3) and (4,5) swap and the unpaired last value 70 stays put.
	 */
	@Test
	@SpecCheckTest(order = 25, nPoints = 1, msg = "After swapPairs on [10, 20, 30, 40, 50, 60, 70], array should be [20, 10, 40, 30, 60, 50, 70]. ")
	public void test25SwapPairs1() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60, 70 };
		int[] expected = new int[] { 20, 10, 40, 30, 60, 50, 70 };
		UpUpAndArray.swapPairs(test);
		assertArrays(expected, test);
	}
	
	/**
	 * With even length, every element has a partner, including the last two.
	 */
	@Test
	@SpecCheckTest(order = 26, nPoints = 1, msg = "After swapPairs on [10, 20, 30, 40, 50, 60], array should be [20, 10, 40, 30, 60, 50]. ")
	public void test26SwapPairs2() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60 };
		int[] expected = new int[] { 20, 10, 40, 30, 60, 50 };
		UpUpAndArray.swapPairs(test);
		assertArrays(expected, test);
	}
	
	@Test
	@SpecCheckTest(order = 27, nPoints = 1, msg = "After swapPairs on [10, 20], array should be [20, 10]. ")
	public void test27SwapPairs3() {
		int[] test = new int[] { 10, 20 };
		int[] expected = new int[] { 20, 10 };
		UpUpAndArray.swapPairs(test);
		assertArrays(expected, test);
	}
	
	/**
	 * A single element has no partner, so the array must come back unchanged; an implementation
	 * that touched index 1 would throw here.
	 */
	@Test
	@SpecCheckTest(order = 28, nPoints = 1, msg = "After swapPairs on [10], array should be [10]. ")
	public void test28SwapPairs4() {
		int[] test = new int[] { 10 };
		int[] expected = new int[] { 10 };
		UpUpAndArray.swapPairs(test);
		assertArrays(expected, test);
	}

	@Test
	@SpecCheckTest(order = 29, nPoints = 1, msg = "Testing swapPairs on randomly generated 20-element array. ")
	public void test29SwapPairs5() {
		// generateSequence2 gives a fixed, ascending 20-value sequence with steps of 1 or 2.
		int[] test = generateSequence2(20);
		// The message is built before any swap, so a failure reports the original input.
		String msg = "Testing " + Arrays.toString(test) + ". ";
		// The copy goes to the method under test, while swapPairsHelper swaps the original to
		// serve as the expected array.
		int[] test2 = Arrays.copyOf(test, test.length);
		swapPairsHelper(test);
		UpUpAndArray.swapPairs(test2);
		assertArrays(msg, test, test2);
	}
	
	/**
	 * Column indices are zero-based: swapping 1 and 4 exchanges the second and last columns in
	 * every row, so row 0 becomes 1, 5, 3, 4, 2.
	 */
	@Test
	@SpecCheckTest(order = 30, nPoints = 1, msg = "Testing swapColumns 1 and 4 on 2 x 5 array. ")
	public void test30SwapColumns1() {
		int[][] test = new int[][] {
			new int[] { 1, 2, 3, 4, 5 }, 
			new int[] { 6, 7, 8, 9, 0 }
		};
		// The grid is rendered before swapColumns mutates test, so the message shows the input
		// grid.
		String msg = "Testing with array:\n" + toString(test);
		UpUpAndArray.swapColumns(test, 1, 4);
		int[][] expected = new int[][] {
			new int[] { 1, 5, 3, 4, 2 }, 
			new int[] { 6, 0, 8, 9, 7 }
		};
		assertArrays2d(msg, expected, test);
	}
	
	@Test
	@SpecCheckTest(order = 31, nPoints = 1, msg = "Testing swapColumns 0 and 1 on 3 x 5 array. ")
	public void test31SwapColumns2() {
		int[][] test = new int[][] {
			new int[] { 1, 2, 3, 4, 5 }, 
			new int[] { 6, 7, 8, 9, 10 },
			new int[] { 11, 12, 13, 14, 15 },
		};
		String msg ="Testing with array:\n" + toString(test);
		UpUpAndArray.swapColumns(test, 0, 1);
		int[][] expected = new int[][] {
			new int[] { 2, 1, 3, 4, 5 }, 
			new int[] { 7, 6, 8, 9, 10 },
			new int[] { 12, 11, 13, 14, 15 },
		};
		assertArrays2d(msg, expected, test);
	}
	
	@Test
	@SpecCheckTest(order = 32, nPoints = 1, msg = "Testing swapColumns 1 and 2 on 6 x 3 array. ")
	public void test32SwapColumns3() {
		int[][] test = new int[][] {
			new int[] { 1, 2, 3 }, 
			new int[] { 4, 5, 6 },
			new int[] { 7, 8, 9 },
			new int[] { 10, 11, 12 },
			new int[] { 13, 14, 15 },
			new int[] { 16, 17, 18 },
		};
		String msg ="Testing with array:\n" + toString(test);
		UpUpAndArray.swapColumns(test, 1, 2);
		int[][] expected = new int[][] {
			new int[] { 1, 3, 2 }, 
			new int[] { 4, 6, 5 },
			new int[] { 7, 9, 8 },
			new int[] { 10, 12, 11 },
			new int[] { 13, 15, 14 },
			new int[] { 16, 18, 17 },
		};
		assertArrays2d(msg, expected, test);
	}
	
	/**
	 * Swapping a column with itself must be a no-op.
	 */
	@Test
	@SpecCheckTest(order = 33, nPoints = 1, msg = "Testing swapColumns 2 and 2 on 2 x 5 array. ")
	public void test33SwapColumns4() {
		int[][] test = new int[][] {
			new int[] { 1, 2, 3, 4, 5 }, 
			new int[] { 6, 7, 8, 9, 0 }
		};
		String msg = "Testing with array:\n" + toString(test);
		UpUpAndArray.swapColumns(test, 2, 2);
		int[][] expected = new int[][] {
			new int[] { 1, 2, 3, 4, 5 }, 
			new int[] { 6, 7, 8, 9, 0 }
		};
		assertArrays2d(msg, expected, test);
	}
	
	/**
	 * Column 5 is one past the last index of a 5-column grid. The expected result is the untouched
	 * grid, so an out-of-range index must be ignored rather than throw.
	 */
	@Test
	@SpecCheckTest(order = 34, nPoints = 1, msg = "Testing swapColumns 1 and 5 on 2 x 5 array. ")
	public void test34SwapColumns5() {
		int[][] test = new int[][] {
			new int[] { 1, 2, 3, 4, 5 }, 
			new int[] { 6, 7, 8, 9, 0 }
		};
		String msg = "Testing with array:\n" + toString(test);
		UpUpAndArray.swapColumns(test, 1, 5);
		int[][] expected = new int[][] {
			new int[] { 1, 2, 3, 4, 5 }, 
			new int[] { 6, 7, 8, 9, 0 }
		};
		assertArrays2d(msg, expected, test);
	}
	
	/**
	 * rearrange moves the value at index i to index perm[i]: 10 goes to 2, 20 to 0, 30 to 3 and 40
	 * to 1, giving [20, 40, 10, 30].
	 */
	@Test
	@SpecCheckTest(order = 35, nPoints = 1, msg = "after rearrange [10, 20, 30, 40] with [2, 0, 3, 1], array should be [20, 40, 10, 30]. ")
	public void test35Rearrange1() {
		int[] test = new int[] { 10, 20, 30, 40 };
		int[] perm = new int[] { 2, 0, 3, 1 };
		int[] expected = new int[] { 20, 40, 10, 30 };
		UpUpAndArray.rearrange(test, perm);
		assertArrays(expected, test);
	}
	
	@Test
	@SpecCheckTest(order = 36, nPoints = 1, msg = "after rearrange [10, 20, 30, 40] with [2, 1, 0, 3], array should be [30, 20, 10, 40]. ")
	public void test36Rearrange2() {
		int[] test = new int[] { 10, 20, 30, 40 };
		int[] perm = new int[] { 2, 1, 0, 3 };
		int[] expected = new int[] { 30, 20, 10, 40 };
		UpUpAndArray.rearrange(test, perm);
		assertArrays(expected, test);
	}
	
	@Test
	@SpecCheckTest(order = 37, nPoints = 1, msg = "after rearrange [10, 20, 30, 40, 50, 60, 70, 80] with [7, 6, 5, 4, 3, 2, 1, 0], array should be reversed. ")
	public void test37Rearrange3() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60, 70, 80 };
		int[] perm = new int[] { 7, 6, 5, 4, 3, 2, 1, 0 };
		int[] expected = new int[] { 80, 70, 60, 50, 40, 30, 20, 10 };
		UpUpAndArray.rearrange(test, perm);
		assertArrays(expected, test);
	}
	
	/**
	 * A perm shorter than the array (4 entries against 5 values) must leave the array unchanged.
	 */
	@Test
	@SpecCheckTest(order = 38, nPoints = 1, msg = "after rearrange [10, 20, 30, 40, 50] with [2, 1, 0, 3], array should be unchanged. ")
	public void test38Rearrange4() {
		int[] test = new int[] { 10, 20, 30, 40, 50 };
		int[] perm = new int[] { 2, 1, 0, 3 };
		int[] expected = new int[] { 10, 20, 30, 40, 50};
		UpUpAndArray.rearrange(test, perm);
		assertArrays(expected, test);
	}
	
	/**
	 * A perm with a repeated index (1 appears twice) is not a permutation, and the array must
	 * likewise stay unchanged.
	 */
	@Test
	@SpecCheckTest(order = 39, nPoints = 1, msg = "after rearrange [10, 20, 30, 40] with [2, 1, 0, 1], array should be unchanged. ")
	public void test39Rearrange5() {
		int[] test = new int[] { 10, 20, 30, 40 };
		int[] perm = new int[] { 2, 1, 0, 1 };
		int[] expected = new int[] { 10, 20, 30, 40};
		UpUpAndArray.rearrange(test, perm);
		assertArrays(expected, test);
	}
	
	@Test
	@SpecCheckTest(order = 40, nPoints = 1, msg = "Testing rearrange for randomly generated array with random permutation. ")
	public void test40Rearrange6() {
		// Each generator makes its own Random(42), so the 20 values and the shuffled indices are
		// the same on every run.
		int[] test = generateSequence(20);
		int[] perm = generatePermutation(20);
		// The message is built before rearrange overwrites test in place.
		String msg = "Test array: \n" + Arrays.toString(test) + "\nPermutation: \n" + Arrays.toString(perm) + "\n";		
		// The expected array follows the same placement rule as the fixed cases, expected[perm[i]]
		// = test[i]. This needs perm to be a true permutation of 0..19, which generatePermutation
		// produces.
		int[] expected = new int[test.length];
		for (int i = 0; i < test.length; i++) {
			expected[perm[i]] = test[i];
		}
		UpUpAndArray.rearrange(test, perm);
		assertArrays(msg, expected, test);
	}
	
	/**
	 * The suffix is measured from the end of each string: all four words end in "dly", and the
	 * next characters to the left (a, a, o, a) disagree.
	 */
	@Test
	@SpecCheckTest(order = 41, nPoints = 1, msg = "For [\"gladly\", \"badly\", \"boodly\", \"sadly\"], longestCommonSuffix should return \"dly\". ")
	public void test41LongestSuffix1() {
		String[] test = new String[] { "gladly", "badly", "boodly", "sadly" };
		String result = UpUpAndArray.longestCommonSuffix(test);
		Assert.assertEquals("dly", result);
	}
	
	/**
	 * "foo" and "food" share a prefix, but their last characters o and d differ, so the result is
	 * the empty string.
	 */
	@Test
	@SpecCheckTest(order = 42, nPoints = 1, msg = "For [\"foo\", \"food\"], longestCommonSuffix should return an empty string. ")
	public void test42LongestSuffix2() {
		String[] test = new String[] {"foo", "food"};
		String result = UpUpAndArray.longestCommonSuffix(test);
		Assert.assertEquals("", result);
	}
	
	@Test
	@SpecCheckTest(order = 43, nPoints = 1, msg = "For [\"party\", \"marty\", \"farty\"], longestCommonSuffix should return \"arty\". ")
	public void test43LongestSuffix3() {
		String[] test = new String[] {"party", "marty", "farty"};
		String result = UpUpAndArray.longestCommonSuffix(test);
		Assert.assertEquals("arty", result);
	}
	
	/**
	 * When every string is identical, the whole string is the common suffix.
	 */
	@Test
	@SpecCheckTest(order = 44, nPoints = 1, msg = "For [\"boodly\", \"boodly\", \"boodly\", \"boodly\"], longestCommonSuffix should return \"boodly\". ")
	public void test44LongestSuffix4() {
		String[] test = new String[] {"boodly", "boodly", "boodly", "boodly"};
		String result = UpUpAndArray.longestCommonSuffix(test);
		Assert.assertEquals("boodly", result);
	}
	
	/**
	 * An empty member caps the common suffix at length zero.
	 */
	@Test
	@SpecCheckTest(order = 45, nPoints = 1, msg = "For [\"\", \"boodly\", \"boodly\", \"boodly\"], longestCommonSuffix should return an empty string. ")
	public void test45LongestSuffix5() {
		String[] test = new String[] {"", "boodly", "boodly", "boodly"};
		String result = UpUpAndArray.longestCommonSuffix(test);
		Assert.assertEquals("", result);
	}
	
	/**
	 * One mismatching word ("merry") shrinks the answer to the single shared last character.
	 */
	@Test
	@SpecCheckTest(order = 46, nPoints = 1, msg = "For [\"gladly\", \"badly\", \"merry\", \"sadly\"], longestCommonSuffix should return \"y\". ")
	public void test46LongestSuffix6() {
		String[] test = new String[] { "gladly", "badly", "merry", "sadly" };
		String result = UpUpAndArray.longestCommonSuffix(test);
		Assert.assertEquals("y", result);
	}
	
	/**
	 * insertArray keeps the array's length. Values from index 1 shift right by toInsert.length,
	 * and whatever is pushed past the end is lost, so 40, 50 and 60 disappear.
	 */
	@Test
	@SpecCheckTest(order = 47, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60], 1, and [101, 102, 103], after insertArray, array should be [10, 101, 102, 103, 20, 30]. ")
	public void test47Insert1() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60 };
		int[] toInsert = new int[] { 101, 102, 103 };
		int[] expected = new int[] { 10, 101, 102, 103, 20, 30 };
		UpUpAndArray.insertArray(test, 1, toInsert);
		assertArrays(expected, test);
	}
	
	@Test
	@SpecCheckTest(order = 48, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60], 0, and [101, 102], after insertArray, array should be [101, 102, 10, 20, 30, 40]. ")
	public void test48Insert2() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60 };
		int[] toInsert = new int[] { 101, 102 };
		int[] expected = new int[] { 101, 102, 10, 20, 30, 40 };
		UpUpAndArray.insertArray(test, 0, toInsert);
		assertArrays(expected, test);
	}
	
	/**
	 * When the insertion reaches the end, the inserted values are themselves truncated: only 101,
	 * 102 and 103 fit after index 2.
	 */
	@Test
	@SpecCheckTest(order = 49, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60], 3, and [101, 102, 103, 104, 105, 106], after insertArray, array should be [10, 20, 30, 101, 102, 103]. ")
	public void test49Insert3() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60 };
		int[] toInsert = new int[] { 101, 102, 103, 104, 105, 106 };
		int[] expected = new int[] { 10, 20, 30, 101, 102, 103 };
		UpUpAndArray.insertArray(test, 3, toInsert);
		assertArrays(expected, test);
	}
	
	/**
	 * A negative index must leave the array untouched.
	 */
	@Test
	@SpecCheckTest(order = 50, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60], -1, and [101, 102, 103], after insertArray, array should be [10, 20, 30, 40, 50, 60]. ")
	public void test50Insert4() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60 };
		int[] toInsert = new int[] { 101, 102, 103 };
		int[] expected = new int[] { 10, 20, 30, 40, 50, 60 };
		UpUpAndArray.insertArray(test, -1, toInsert);
		assertArrays(expected, test);
	}
	
	/**
	 * An insert longer than the target (7 values against 6) at index 0 fills the whole array with
	 * its first six values.
	 */
	@Test
	@SpecCheckTest(order = 51, nPoints = 1, msg = "For [10, 20, 30, 40, 50, 60], 0, and [101, 102, 103, 104, 105, 106, 107], after insertArray, array should be [101, 102, 103, 104, 105, 106]. ")
	public void test51Insert5() {
		int[] test = new int[] { 10, 20, 30, 40, 50, 60 };
		int[] toInsert = new int[] { 101, 102, 103, 104, 105, 106, 107 };
		int[] expected = new int[] { 101, 102, 103, 104, 105, 106 };
		UpUpAndArray.insertArray(test, 0, toInsert);
		assertArrays(expected, test);
	}
	
	/**
	 * At index 5 of 20, the first five values stay and the seven inserted values follow. The
	 * original values from index 5 then resume until all 20 slots are filled, which drops the last
	 * seven originals.
	 */
	@Test
	@SpecCheckTest(order = 52, nPoints = 1, msg = "Test inserting [101, 102, 103, 104, 105, 106, 107] into 20-element array at index 5. ")
	public void test252Insert6() {
		int[] test = new int[] { 2, 3, 5, 6, 7, 9, 10, 12, 14, 15, 17, 18, 19, 20, 21, 23, 24, 26, 28, 30};
		int[] toInsert = new int[] { 101, 102, 103, 104, 105, 106, 107 };
		int[] expected = new int[] { 2, 3, 5, 6, 7, 101, 102, 103, 104, 105, 106, 107, 9, 10, 12, 14, 15, 17, 18, 19};
		UpUpAndArray.insertArray(test, 5, toInsert);
		assertArrays(expected, test);
	}
		
	/**
	 * findPermutationToSort returns, for each position, the index its value takes in sorted order.
	 * In [12, 7, 2, 5, 8], 12 is the largest so it maps to 4, and 2 is the smallest so it maps to
	 * 0.
	 */
	@Test
	@SpecCheckTest(order = 53, nPoints = 1, msg = "findPermutation for [12, 7, 2, 5, 8] should return [4, 2, 0, 1, 3]. ")
	public void test53FindPermutation1() {
		int[] test = new int[] { 12, 7, 2, 5, 8 };
		int[] expected = new int[] { 4, 2, 0, 1, 3 };
		int[] result = UpUpAndArray.findPermutationToSort(test);
		assertArrays(expected, result);		
	}
	
	@Test
	@SpecCheckTest(order = 54, nPoints = 1, msg = "findPermutation for [1, 12, 7, 2, 5, 8, 13] should return [0, 5, 3, 1, 2, 4, 6]. ")
	public void test54FindPermutation2() {
		int[] test = new int[] { 1, 12, 7, 2, 5, 8, 13 };
		int[] expected = new int[] { 0, 5, 3, 1, 2, 4, 6 };
		int[] result = UpUpAndArray.findPermutationToSort(test);
		assertArrays(expected, result);		
	}
	
	/**
	 * Input that is already sorted maps to the identity permutation.
	 */
	@Test
	@SpecCheckTest(order = 55, nPoints = 1, msg = "findPermutation for [2, 5, 7, 8, 12] should return [0, 1, 2, 3, 4]. ")
	public void test55FindPermutation3() {
		int[] test = new int[] { 2, 5, 7, 8, 12 };
		int[] expected = new int[] { 0, 1, 2, 3, 4 };
		int[] result = UpUpAndArray.findPermutationToSort(test);
		assertArrays(expected, result);		
	}
	
	/**
	 * Ranks need not follow input order: 8 at index 5 sorts to position 3, ahead of 12 and 13.
	 */
	@Test
	@SpecCheckTest(order = 56, nPoints = 1, msg = "findPermutation for [5, 7, 2, 12, 13, 8] should return [1, 2, 0, 4, 5, 3]. ")
	public void test56FindPermutation3a() {
		int[] test = new int[] { 5, 7, 2, 12, 13, 8 };
		int[] expected = new int[] { 1, 2, 0, 4, 5, 3 };
		int[] result = UpUpAndArray.findPermutationToSort(test);
		assertArrays(expected, result);		
	}
	
	
	@Test
	@SpecCheckTest(order = 57, nPoints = 1, msg = "findPermutation for [20, 10, 40, 30, 60, 50, 70] should return [1, 0, 3, 2, 5, 4, 6]. ")
	public void test57FindPermutation4() {
		int[] test = new int[] { 20, 10, 40, 30, 60, 50, 70 };
		int[] expected = new int[] { 1, 0, 3, 2, 5, 4, 6 };
		int[] result = UpUpAndArray.findPermutationToSort(test);
		assertArrays(expected, result);		
	}
	
	/**
	 * The expected answer is built backwards. Start from a strictly increasing sequence, whose
	 * values are distinct because every step is at least 1. Scramble it so that position i holds
	 * sorted[perm[i]]. The rank of seq[i] is then exactly perm[i].
	 */
	@Test
	@SpecCheckTest(order = 58, nPoints = 1, msg = "Testing findPermutation with randomly generated 20-element array")
	public void test58FindPermutation5() {
		int size = 20;
		int[] perm = generatePermutation(size);
		int[] seq = generateSequence(size);
		rearrangeSequence(seq, perm);
		String msg = "Test sequence: " + Arrays.toString(seq) + ".\n";
		int[] result = UpUpAndArray.findPermutationToSort(seq);
		assertArrays(msg, perm, result);		
	}
	
	/**
	 * This repeats the construction with 50 elements. Because more than 20 values are expected,
	 * the comparison goes through assertArrayEquals.
	 */
	@Test
	@SpecCheckTest(order = 59, nPoints = 1, msg = "Testing findPermutation with randomly generated 50-element array")
	public void test59FindPermutation6() {
		int size = 50;
		int[] perm = generatePermutation(size);
		int[] seq = generateSequence(size);
		rearrangeSequence(seq, perm);
		String msg = "Test sequence: " + Arrays.toString(seq) + ".\n";
		int[] result = UpUpAndArray.findPermutationToSort(seq);
		assertArrays(msg, perm, result);		
	}
	
	/**
	 * A run is a stretch of consecutive elements with one constant difference. Here 30, 25, 20, 15
	 * steps by -5 and beats the leading run 10, 20, 30 of length three. The shared value 30 shows
	 * that neighbouring runs overlap at their boundary.
	 */
	@Test
	@SpecCheckTest(order = 60, nPoints = 1, msg = "findLongestArithmeticRun for [10, 20, 30, 25, 20, 15, 8, 9] should return [30, 25, 20, 15]. ")
	public void test60ArithmeticRun1() {
		int[] test = new int[] { 10, 20, 30, 25, 20, 15, 8, 9 };
		int[] expected = new int[] { 30, 25, 20, 15 };
		int[] result = UpUpAndArray.findLongestArithmeticRun(test);
		assertArrays(expected, result);	
	}
	
	/**
	 * The winning run ends at the last element, so the final run has to be compared after the scan
	 * ends, not only when a difference changes.
	 */
	@Test
	@SpecCheckTest(order = 61, nPoints = 1, msg = "findLongestArithmeticRun for [10, 20, 30, 25, 20, 15, 16, 17, 18, 19] should return [15, 16, 17, 18, 19]. ")
	public void test61ArithmeticRun2() {
		int[] test = new int[] { 10, 20, 30, 25, 20, 15, 16, 17, 18, 19};
		int[] expected = new int[] { 15, 16, 17, 18, 19 };
		int[] result = UpUpAndArray.findLongestArithmeticRun(test);
		assertArrays(expected, result);	
	}
	
	@Test
	@SpecCheckTest(order = 62, nPoints = 1, msg = "findLongestArithmeticRun for [10, 20, 30, 40, 30, 25, 20, 15, 8, 9] should return [10, 20, 30, 40]. ")
	public void test62ArithmeticRun3() {
		int[] test = new int[] { 10, 20, 30, 40, 30, 25, 20, 15, 8, 9};
		int[] expected = new int[] { 10, 20, 30, 40 };
		int[] result = UpUpAndArray.findLongestArithmeticRun(test);
		assertArrays(expected, result);	
	}
	
	/**
	 * A run spanning the whole array, decreasing by 10, must be returned in full.
	 */
	@Test
	@SpecCheckTest(order = 63, nPoints = 1, msg = "findLongestArithmeticRun for [80, 70, 60, 50, 40, 30, 20, 10, 0, -10] should return [80, 70, 60, 50, 40, 30, 20, 10, 0, -10]. ")
	public void test63ArithmeticRun4() {
		int[] test = new int[] { 80, 70, 60, 50, 40, 30, 20, 10, 0, -10 };
		int[] expected = new int[] { 80, 70, 60, 50, 40, 30, 20, 10, 0, -10 };
		int[] result = UpUpAndArray.findLongestArithmeticRun(test);
		assertArrays(expected, result);	
	}
	
	/**
	 * Any two elements form a run, so a two-element input is its own answer.
	 */
	@Test
	@SpecCheckTest(order = 64, nPoints = 1, msg = "findLongestArithmeticRun for [10, 20] should return [10, 20]. ")
	public void test64ArithmeticRun5() {
		int[] test = new int[] { 10, 20};
		int[] expected = new int[] { 10, 20 };
		int[] result = UpUpAndArray.findLongestArithmeticRun(test);
		assertArrays(expected, result);	
	}
	
	/**
	 * The differences alternate 2, 1, 2, 1, so every run has length 2, and the tie goes to the
	 * earliest run, [1, 3].
	 */
	@Test
	@SpecCheckTest(order = 65, nPoints = 1, msg = "findLongestArithmeticRun for [1, 3, 4, 6, 7, 9, 10, 12, 13] should return [1, 3]. ")
	public void test65ArithmeticRun6() {
		int[] test = new int[] { 1, 3, 4, 6, 7, 9, 10, 12, 13};
		int[] expected = new int[] { 1, 3 };
		int[] result = UpUpAndArray.findLongestArithmeticRun(test);
		assertArrays(expected, result);	
	}
	
	/**
	 * Steps of 1 or 2 from generateSequence2 give several competing runs. The expected value comes
	 * from the separate reference routine findLongestArithmeticRunHelper.
	 */
	@Test
	@SpecCheckTest(order = 66, nPoints = 1, msg = "findLongestArithmeticRun for randomly generated 20-element sequence. ")
	public void test66ArithmeticRun7() {
		int size = 20;
		int[] test = generateSequence2(size);
		String msg = "Test sequence: " + Arrays.toString(test);
		int[] expected = findLongestArithmeticRunHelper(test);
		int[] result = UpUpAndArray.findLongestArithmeticRun(test);
		assertArrays(msg, expected, result);	
	}
	
	@Test
	@SpecCheckTest(order = 67, nPoints = 1, msg = "findLongestArithmeticRun for randomly generated 50-element sequence. ")
	public void test67ArithmeticRun8() {
		int size = 50;
		int[] test = generateSequence2(size);
		String msg = "Test sequence: " + Arrays.toString(test);
		int[] expected = findLongestArithmeticRunHelper(test);
		int[] result = UpUpAndArray.findLongestArithmeticRun(test);
		assertArrays(msg, expected, result);	
	}

	/**
	 * This overload compares with no prefix message.
	 */
	private void assertArrays(int[] expected, int[] actual) {
		assertArrays("", expected, actual);
	}
	
	private void assertArrays(String msg, int[] expected, int[] actual) {
		// Arrays longer than 20 use JUnit's own comparison, which reports the first differing
		// index rather than printing both arrays. Shorter arrays get a complete listing: expected
		// [1, 2] and actual [2, 1] fail with "Expected: [1, 2], Found: [2, 1]. " after msg.
		if (expected.length > 20) {
			Assert.assertArrayEquals(msg, expected, actual);
		}
		else if (!Arrays.equals(expected, actual)) {
			String ex = Arrays.toString(expected);
			String ac = Arrays.toString(actual);
			msg += "Expected: " + ex + ", Found: " + ac + ". ";
			Assert.fail(msg);
		}
	}
	
	private void assertArrays2d(String msg, int[][] expected, int[][] actual) {
		// A row-count mismatch always fails here, because assertEquals compares two unequal
		// lengths. Stopping here keeps the row loop below from indexing past the end of the
		// shorter array.
		if (expected.length != actual.length) {
			Assert.assertEquals(msg + "Incorrect number of rows: ", expected.length, actual.length);
		}
		// Rows are compared in order. The first mismatching row fails with its index in the
		// message, so later rows are not reported.
		for (int row = 0; row < expected.length; row++) {
			if (!Arrays.equals(expected[row], actual[row])) {
				String msg2 = "Arrays first differ at row " + row + ": ";
				assertArrays(msg + msg2, expected[row], actual[row]);
			}
		}
	}
	
	// create a string version of arr for nicer display
	private String toString(int[][] arr) {
		// The column count comes from row 0, so the grid must have at least one row and be
		// rectangular. Each value is right-aligned in four characters, so 5 prints as three spaces
		// followed by 5.
		int rows = arr.length;
		int cols = arr[0].length;
		String result = "";
		String fmt = "%4d";
		for (int row = 0; row < rows; row++) {
			String current = "";
			for (int col = 0; col < cols; col++) {
				current += String.format(fmt, arr[row][col]);
			}
			result += current + "\n";
		}
		return result;
	}
	
	/**
	 * Builds a shuffled arrangement of 0..n-1 with a Fisher–Yates shuffle. Each pass picks a slot
	 * from 0..i and swaps it into position i, so every value appears exactly once.
	 */
	private int[] generatePermutation(int n) {
		int[] ret = new int[n];
		for (int i = 0; i < n; i++) {
			ret[i] = i;
		}
		// A fixed seed makes the permutation identical for the same n on every call, which keeps
		// failure messages reproducible.
		Random rand = new Random(42);
		// do the standard shuffle
		for (int i = n - 1; i > 0; i--) {
			// swap ret[i] with random index 0 <= index <= i
			int index = rand.nextInt(i + 1);
			int temp = ret[index];
			ret[index] = ret[i];
			ret[i] = temp;
		}
		return ret;
	}
	
	
	/**
	 * Returns n strictly increasing values. Each step adds 1 to 10, so the first value lies in
	 * 1..10 and no two values are equal. The fixed seed repeats the same sequence on every call.
	 */
	private int[] generateSequence(int n) {
		int[] ret = new int[n];
		Random rand = new Random(42);
		int next = 0;
		for (int i = 0; i < n; i++) {
			// increment next by 1 <= incr <= 10
			int incr = 1 + rand.nextInt(10);
			next += incr;
			ret[i] = next;			
		}
		return ret;
	}
	
	/**
	 * Scrambles seq so that position i receives the value previously at perm[i]: seq [a, b, c]
	 * with perm [2, 0, 1] becomes [c, a, b]. Collecting into temp first keeps reads from seeing
	 * slots that were already overwritten.
	 */
	private void rearrangeSequence(int[] seq, int[] perm) {
		int[] temp = new int[seq.length];
		for (int i = 0; i < seq.length; i++) {
			temp[i] = seq[perm[i]];
		}
		for (int i = 0; i < seq.length; i++) {
			seq[i] = temp[i];
		}
	}
	
	/**
	 * Same as generateSequence, but with steps of only 1 or 2, which gives many equal consecutive
	 * differences and so longer arithmetic runs.
	 */
	private int[] generateSequence2(int n) {
		int[] ret = new int[n];
		Random rand = new Random(42);
		int next = 0;
		for (int i = 0; i < n; i++) {
			// increment next by 1 <= incr <= 2
			int incr = 1 + rand.nextInt(2);
			next += incr;
			ret[i] = next;			
		}
		return ret;
	}
	
	/**
	 * Gives the reference answer for the random run tests. One scan tracks the current run's start
	 * and length and the best run so far; only a strictly longer run replaces the best, so ties
	 * keep the earliest run. For [10, 20, 30, 25, 20, 15, 8, 9], the run 0..2 has length 3. The -5
	 * run from index 2 reaches length 4, later runs are shorter, and so indices 2..5 are copied.
	 */
	private static int[] findLongestArithmeticRunHelper(int[] arr) {
		// Zero, one or two elements form a single run, and the input array itself is returned
		// rather than a new one.
		if (arr.length <= 2) {
			return arr;
		}
		int bestStart = 0;
		int bestRunLength = 2;
		int currStart = 0;
		int currLength = 2;
		int diff = arr[1] - arr[0];
		int i = 2;
		while (i < arr.length) {
			int nextDiff = arr[i] - arr[i-1];
			if (nextDiff == diff) {
				currLength++;
				i++;
			}
			else {
				// run ends at previous index
				if (currLength > bestRunLength) {
					bestStart = currStart;
					bestRunLength = currLength;
				}
				// The new run starts at i - 1 because arr[i-1] and arr[i] already form a
				// two-element run with the new difference. Consecutive runs therefore share that
				// boundary element.
				currStart = i - 1;
				currLength = 2;
				diff = nextDiff;
				// reset to proper start of next run
				i = currStart + 2;
			}
		}
		// check for last run
		if (currLength > bestRunLength) {
			bestStart = currStart;
			bestRunLength = currLength;
		}
		// Copies the winning stretch arr[bestStart .. bestStart + bestRunLength - 1] into a new
		// array.
		int[] ret = new int[bestRunLength];
		int index = 0;
		for (int j = bestStart; j < bestStart + bestRunLength; j++) {
			ret[index] = arr[j];
			index++;
		}
		return ret;
	}
	
	/**
	 * Reference swap for the random swapPairs test: it exchanges elements 0 and 1, then 2 and 3,
	 * and so on. The bound i <= length - 2 skips the unpaired last element of an odd-length array
	 * and does nothing for length 0 or 1.
	 */
	private static void swapPairsHelper(int[] arr) {
		for (int i = 0; i <= arr.length - 2; i += 2) {
			int temp = arr[i];
			arr[i] = arr[i+1];
			arr[i+1] = temp;
		}
	}
	
	/**
	 * Explains how two modifier bitmasks differ, with one sentence per mismatched flag phrased
	 * from the expected side; "not" is added when actual has the flag. Expected PUBLIC against
	 * actual PUBLIC | FINAL gives "It should not be final. ". An empty string means none of the
	 * listed flags differ.
	 */
	public static String getModifierDiff(int expected, int actual) {
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		}
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		}
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		}
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		}
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		}
		// Abstract is checked only when the interface flag agrees. An interface's class modifiers
		// also carry the abstract bit, so checking both would produce a second message for the
		// same difference.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
		}
		else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
			msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "") + "be abstract. ";
		}
		return msg;
	}
	
	
	/**
	 * Joins canonical type names, each with a .class suffix, separated by commas: {int[], int}
	 * gives "int[].class, int.class", and an empty array gives an empty string. Callers strip the
	 * suffix again to print plain parameter lists.
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if (types.length > 0) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++) {
				list += ", " + types[i].getCanonicalName() + ".class";
			}
			return list;
		}
		return list;
	}


	/**
	 * Has the lowest order value and only checks that the class can be loaded under its exact
	 * package and name.
	 */
	@SpecCheckTest(order = 0)
	@Test
    public void testForClasses() throws Exception {
		try {
			Class.forName("mini2.UpUpAndArray");
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of mini2.UpUpAndArray could not be found. Check case, spelling, and that you created your class in the right package.");
		}
	}
	
	/**
	 * Checks the shape of the class by reflection: class and field modifiers, the constructor, and
	 * each specified method's parameter types, return type and modifiers. It then fails on any
	 * extra non-private method, and every failure message names the item at fault.
	 */
	@SpecCheckTest(order = 10)
	@Test	
	public void testMini2UpUpAndArray() throws Exception {
	
		// Check Class		
		Class<?> cls = null;
		// Assert.fail throws, so cls is non-null once execution passes the catch.
		try { cls = Class.forName("mini2.UpUpAndArray"); }
		catch (ClassNotFoundException e) { Assert.fail("A class by the name of mini2.UpUpAndArray could not be found. Check case, spelling, and that you created your class in the right package."); }
		// The class must be public and nothing else, not final and not abstract.
		Assert.assertTrue("The modifiers for class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		
				
		// Check Fields
		LinkedList<Field> fields = new LinkedList<Field>();
		// Only fields declared by the class itself are checked, not inherited ones.
		Field[] declaredFields = Class.forName("mini2.UpUpAndArray").getDeclaredFields();
					
		for (Field fld1 : declaredFields) {
			fields.add(fld1);
		}
							
		for(Field fld1 : fields) {

			// Whether static or not, a declared field must be private or protected; the two
			// branches differ only in their messages.
			if(Modifier.isStatic(fld1.getModifiers())) {
				Assert.assertTrue(String.format("Field mini2.UpUpAndArray.%1$s is not in the specification. Any static fields you add should be private.", fld1.getName()), Modifier.isPrivate(fld1.getModifiers()) || Modifier.isProtected(fld1.getModifiers()));
			} else {
				Assert.assertTrue("Instance variables must be private (or possibly protected). mini2.UpUpAndArray." + fld1.getName() + " is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(fld1.getModifiers()) || Modifier.isProtected(fld1.getModifiers()));
			}
		}
		
		
		// Check Constructors
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Constructor<?> ctor = null;
		
		// A missing no-argument constructor fails here; otherwise ctor feeds the exact-modifier
		// check below.
		try { ctor = Class.forName("mini2.UpUpAndArray").getDeclaredConstructor(); }
		catch (NoSuchMethodException e) { Assert.fail("You need a constructor in class mini2.UpUpAndArray taking 0 arguments."); }
		// The no-argument constructor must be private and nothing else, which suggests the class
		// is not meant to be instantiated.
		Assert.assertTrue("The modifiers for constructor mini2.UpUpAndArray() are not correct. " + getModifierDiff(Modifier.PRIVATE, ctor.getModifiers()), Modifier.PRIVATE == ctor.getModifiers());
		
		// Each exception type the constructor declares is checked against the outlawed list, and a
		// match fails the test.
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires constructor mini2.UpUpAndArray() to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		// Once the required no-argument constructor is removed from this list, any remaining
		// public constructor with parameters is reported as outside the specification.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();		
		Constructor<?>[] declaredConstructors = Class.forName("mini2.UpUpAndArray").getDeclaredConstructors();
					
		for (Constructor<?> ctor1 : declaredConstructors) {
			ctors.add(ctor1);
		}
		
		try { 
			ctor = Class.forName("mini2.UpUpAndArray").getDeclaredConstructor(); 
			ctors.remove(ctor);
		}
		catch (NoSuchMethodException e) { }
		
		for (Constructor<?> ctor1 : ctors) {
			if (Modifier.isPublic(ctor1.getModifiers()) && ctor1.getParameterTypes().length != 0) {
				Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", ctor1.getName(), getTypesList(ctor1.getParameterTypes()).replaceAll(".class", "")));
			}
		}		
		
		// Check Methods
		Method method = null;
		
		// Each specified method is looked up by name and exact parameter types, so an overload
		// with other types does not count, and getDeclaredMethod ignores inherited methods. The
		// return type must match, and the modifiers must equal PUBLIC | STATIC exactly, so adding
		// final or synchronized also fails.
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("isPermutation", new Class<?>[] { int[].class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a isPermutation method in class mini2.UpUpAndArray taking 1 argument, having type int[]."); }
		Assert.assertEquals("Your method isPermutation(int[]) in class mini2.UpUpAndArray has the wrong return type.", boolean.class, method.getReturnType());
		// Every specified method must be exactly public static.
		Assert.assertTrue("The modifiers for method isPermutation(int[]) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method isPermutation(int[]) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("makeSubArray", new Class<?>[] { int[].class, int.class, int.class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a makeSubArray method in class mini2.UpUpAndArray taking 3 arguments, having types int[], int, int."); }
		Assert.assertEquals("Your method makeSubArray(int[], int, int) in class mini2.UpUpAndArray has the wrong return type.", int[].class, method.getReturnType());
		Assert.assertTrue("The modifiers for method makeSubArray(int[], int, int) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method makeSubArray(int[], int, int) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("swapColumns", new Class<?>[] { int[][].class, int.class, int.class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a swapColumns method in class mini2.UpUpAndArray taking 3 arguments, having types int[][], int, int."); }
		Assert.assertEquals("Your method swapColumns(int[][], int, int) in class mini2.UpUpAndArray has the wrong return type.", void.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method swapColumns(int[][], int, int) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method swapColumns(int[][], int, int) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("longestCommonSuffix", new Class<?>[] { String[].class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a longestCommonSuffix method in class mini2.UpUpAndArray taking 1 argument, having type java.lang.String[]."); }
		Assert.assertEquals("Your method longestCommonSuffix(java.lang.String[]) in class mini2.UpUpAndArray has the wrong return type.", String.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method longestCommonSuffix(java.lang.String[]) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method longestCommonSuffix(java.lang.String[]) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("insertArray", new Class<?>[] { int[].class, int.class, int[].class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a insertArray method in class mini2.UpUpAndArray taking 3 arguments, having types int[], int, int[]."); }
		Assert.assertEquals("Your method insertArray(int[], int, int[]) in class mini2.UpUpAndArray has the wrong return type.", void.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method insertArray(int[], int, int[]) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method insertArray(int[], int, int[]) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("findPermutationToSort", new Class<?>[] { int[].class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a findPermutationToSort method in class mini2.UpUpAndArray taking 1 argument, having type int[]."); }
		Assert.assertEquals("Your method findPermutationToSort(int[]) in class mini2.UpUpAndArray has the wrong return type.", int[].class, method.getReturnType());
		Assert.assertTrue("The modifiers for method findPermutationToSort(int[]) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method findPermutationToSort(int[]) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("findLongestArithmeticRun", new Class<?>[] { int[].class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a findLongestArithmeticRun method in class mini2.UpUpAndArray taking 1 argument, having type int[]."); }
		Assert.assertEquals("Your method findLongestArithmeticRun(int[]) in class mini2.UpUpAndArray has the wrong return type.", int[].class, method.getReturnType());
		Assert.assertTrue("The modifiers for method findLongestArithmeticRun(int[]) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method findLongestArithmeticRun(int[]) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("swapPairs", new Class<?>[] { int[].class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a swapPairs method in class mini2.UpUpAndArray taking 1 argument, having type int[]."); }
		Assert.assertEquals("Your method swapPairs(int[]) in class mini2.UpUpAndArray has the wrong return type.", void.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method swapPairs(int[]) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method swapPairs(int[]) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		

		
		try { method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("rearrange", new Class<?>[] { int[].class, int[].class }); }
		catch (NoSuchMethodException e) { Assert.fail("You need a rearrange method in class mini2.UpUpAndArray taking 2 arguments, having types int[], int[]."); }
		Assert.assertEquals("Your method rearrange(int[], int[]) in class mini2.UpUpAndArray has the wrong return type.", void.class, method.getReturnType());
		Assert.assertTrue("The modifiers for method rearrange(int[], int[]) in class mini2.UpUpAndArray are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });

		for (Class<?> c : exceptions) {
			Assert.assertFalse("The specification requires method rearrange(int[], int[]) in class mini2.UpUpAndArray to handle and not throw " + c.getName() + ".", outlawedExceptions.contains(c));
		}
		


		// Starts from every declared method and removes the nine specified ones, so only additions
		// remain in the list.
		LinkedList<Method> methods = new LinkedList<Method>();
		Method[] declaredMethods = Class.forName("mini2.UpUpAndArray").getDeclaredMethods();
		
		for (Method m1 : declaredMethods) {
			methods.add(m1);
		}
		
		// Removal relies on Method equality, which compares declaring class, name, parameter types
		// and return type, so the freshly looked-up Method matches the one already in the list.
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("isPermutation", new Class<?>[] { int[].class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("makeSubArray", new Class<?>[] { int[].class, int.class, int.class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("swapColumns", new Class<?>[] { int[][].class, int.class, int.class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("longestCommonSuffix", new Class<?>[] { String[].class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("insertArray", new Class<?>[] { int[].class, int.class, int[].class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("findPermutationToSort", new Class<?>[] { int[].class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("findLongestArithmeticRun", new Class<?>[] { int[].class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("swapPairs", new Class<?>[] { int[].class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		try { 
			method = Class.forName("mini2.UpUpAndArray").getDeclaredMethod("rearrange", new Class<?>[] { int[].class, int[].class }); 
			methods.remove(method);
		}
		catch (NoSuchMethodException e) { }
		
		
		for (Method m1 : methods) {			
			// A leftover method fails unless it is a compiler bridge method, private, protected or
			// named main, so package-private helpers fail as well.
			if (!m1.isBridge() && !Modifier.isPrivate(m1.getModifiers()) && !Modifier.isProtected(m1.getModifiers()) && !m1.getName().equals("main")) {
				Assert.fail(String.format("Method mini2.UpUpAndArray.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m1.getName(), getTypesList(m1.getParameterTypes()).replaceAll(".class", "")));
			}			
		}
		

		
	}
			
}
