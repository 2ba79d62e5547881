package mini2;

/**
 * Stand-in for the student's class, not part of the spec checker: a working solution in the shape
 * SpecChecker demands, so that every check can run and pass. A student's own class takes its place.
 */
public class UpUpAndArray {

	private UpUpAndArray() {
	}

	/**
	 * Whether arr holds each of 0 .. arr.length - 1 exactly once.
	 */
	public static boolean isPermutation(int[] arr) {
		boolean[] seen = new boolean[arr.length];
		for (int i : arr) {
			if (i < 0 || i >= arr.length || seen[i]) {
				return false;
			}
			seen[i] = true;
		}
		return true;
	}

	/**
	 * The elements from start to end, both inclusive, with the bounds clamped to the array.
	 */
	public static int[] makeSubArray(int[] arr, int start, int end) {
		start = Math.max(start, 0);
		end = Math.min(end, arr.length - 1);
		int[] result = new int[Math.max(end - start + 1, 0)];
		for (int i = 0; i < result.length; i++) {
			result[i] = arr[start + i];
		}
		return result;
	}

	/**
	 * Swaps each element at an even index with the one after it; a last lone element stays.
	 */
	public static void swapPairs(int[] arr) {
		for (int i = 0; i + 1 < arr.length; i += 2) {
			int temp = arr[i];
			arr[i] = arr[i + 1];
			arr[i + 1] = temp;
		}
	}

	/**
	 * Swaps two columns in every row; nothing changes when either column is out of range.
	 */
	public static void swapColumns(int[][] arr, int c1, int c2) {
		for (int[] row : arr) {
			if (c1 < 0 || c2 < 0 || c1 >= row.length || c2 >= row.length) {
				return;
			}
		}
		for (int[] row : arr) {
			int temp = row[c1];
			row[c1] = row[c2];
			row[c2] = temp;
		}
	}

	/**
	 * Moves arr[i] to index perm[i], unless perm is not a permutation of arr's indices.
	 */
	public static void rearrange(int[] arr, int[] perm) {
		if (perm.length != arr.length || !isPermutation(perm)) {
			return;
		}
		int[] old = arr.clone();
		for (int i = 0; i < old.length; i++) {
			arr[perm[i]] = old[i];
		}
	}

	/**
	 * The longest string that every string of arr ends with.
	 */
	public static String longestCommonSuffix(String[] arr) {
		if (arr.length == 0) {
			return "";
		}
		String suffix = arr[0];
		for (String s : arr) {
			while (!s.endsWith(suffix)) {
				suffix = suffix.substring(1);
			}
		}
		return suffix;
	}

	/**
	 * Inserts toInsert into arr at index; arr keeps its length, so what passes the end is dropped.
	 * A negative index changes nothing.
	 */
	public static void insertArray(int[] arr, int index, int[] toInsert) {
		if (index < 0) {
			return;
		}
		int[] old = arr.clone();
		for (int i = index; i < arr.length; i++) {
			arr[i] = i - index < toInsert.length ? toInsert[i - index] : old[i - toInsert.length];
		}
	}

	/**
	 * For each element, the index it would have in the sorted array.
	 */
	public static int[] findPermutationToSort(int[] arr) {
		int[] result = new int[arr.length];
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr.length; j++) {
				if (arr[j] < arr[i] || (arr[j] == arr[i] && j < i)) {
					result[i]++;
				}
			}
		}
		return result;
	}

	/**
	 * The earliest of the longest runs of neighbours with one constant difference.
	 */
	public static int[] findLongestArithmeticRun(int[] arr) {
		int bestStart = 0;
		int bestLength = Math.min(arr.length, 2);
		int start = 0;
		for (int i = 2; i <= arr.length; i++) {
			if (i == arr.length || arr[i] - arr[i - 1] != arr[start + 1] - arr[start]) {
				if (i - start > bestLength) {
					bestStart = start;
					bestLength = i - start;
				}
				start = i - 1;
			}
		}
		return makeSubArray(arr, bestStart, bestStart + bestLength - 1);
	}
}
