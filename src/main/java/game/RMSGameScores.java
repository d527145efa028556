/*
 * Stores the high-score table in a MIDP RecordStore. Each record is a long score followed by two
 * UTF strings. The class is its own comparator, sorting by score with the highest first, and its
 * own filter, matching records whose first string equals the static playerNameFilter. addScore
 * writes a record only after CheckScore approves it, and loadScores copies at most five sorted
 * records into MainCanvas's iFN, iSN and iScore arrays.
 */
package game;

import MelnoVio.MainCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordFilter;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RMSGameScores implements RecordComparator, RecordFilter {
	private RecordStore m_recordStore = null;
	private String m_storeName = "Nokia1";

	private MainCanvas mainCanvas;
	public static String playerNameFilter = null;

	public boolean addnew = false;

	/**
	 * Reads and discards the score to reach the first name. With a null filter nothing matches,
	 * and a record that fails to read leaves imName null, so it does not match either.
	 */
	public boolean matches(byte[] rec) {
		if (playerNameFilter == null)
			return false;

		ByteArrayInputStream bais = new ByteArrayInputStream(rec);
		DataInputStream dis = new DataInputStream(bais);
		String imName = null;
		try {
			long total = dis.readLong();
			imName = dis.readUTF();
		} catch (EOFException e) {
			System.out.println(e);
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println(e);
			e.printStackTrace();
		}

		return playerNameFilter.equals(imName);
	}

	/**
	 * A higher score PRECEDES, so enumerations come out in descending order. If a read fails, that
	 * score stays 0.
	 */
	public int compare(byte[] rec1, byte[] rec2) {

		ByteArrayInputStream bais1 = new ByteArrayInputStream(rec1);
		DataInputStream dis1 = new DataInputStream(bais1);
		ByteArrayInputStream bais2 = new ByteArrayInputStream(rec2);
		DataInputStream dis2 = new DataInputStream(bais2);

		long gameTotal1 = 0;
		long gameTotal2 = 0;
		try {
			gameTotal1 = dis1.readLong();
			gameTotal2 = dis2.readLong();
		} catch (EOFException e) {
			System.out.println(e);
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println(e);
			e.printStackTrace();
		}

		if (gameTotal1 > gameTotal2) {
			return RecordComparator.PRECEDES;
		} else if (gameTotal1 < gameTotal2) {
			return RecordComparator.FOLLOWS;
		} else {
			return RecordComparator.EQUIVALENT;
		}
	}

	/**
	 * The only place the store is opened; addScore and the no-argument printScores close it when
	 * they finish.
	 */
	public RMSGameScores(MainCanvas mc) {
		mainCanvas = mc;
		try {
			m_recordStore = RecordStore.openRecordStore(m_storeName, true);
		} catch (RecordStoreException e) {
			System.out.println(e);
			e.printStackTrace();
		}
	}

	/**
	 * The write order (long, UTF, UTF) must match the reads in matches, loadScores and
	 * isScoreHighEnough.
	 */
	public void addScore(long s, String FN, String SN) {
		System.out.println("addScore" + s);

		if (!CheckScore(s)) {
			return;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		try {
			dos.writeLong(s);
			dos.writeUTF(FN);
			dos.writeUTF(SN);

		} catch (IOException e) {
			System.out.println(e);
			e.printStackTrace();
		}
		byte[] dataToRecord = baos.toByteArray();
		try {
			m_recordStore.addRecord(dataToRecord, 0, dataToRecord.length);
		} catch (RecordStoreException re) {

			System.out.println(re);
			re.printStackTrace();
		}

		CloseStore();
	}

	private void loadScores(RecordEnumeration e) {

		int i = 0;
		try {

			// The limit i <= 4 fills array slots 0–4. A record that hits EOF is skipped without
			// advancing i, so the next record takes its slot.
			while (e.hasNextElement() && i <= 4) {
				int id = e.nextRecordId();
				ByteArrayInputStream bais = new ByteArrayInputStream(
						m_recordStore.getRecord(id));
				DataInputStream dis = new DataInputStream(bais);

				try {
					long total = dis.readLong();
					String first = dis.readUTF();
					String last = dis.readUTF();

					mainCanvas.iFN[i] = first;
					mainCanvas.iSN[i] = last;
					mainCanvas.iScore[i] = total;
					i++;
				} catch (EOFException eofe) {
					System.out.println("Rms Problem line no 194" + eofe);
					eofe.printStackTrace();
				}
			}
		} catch (RecordStoreException re) {
			System.out.println(re);
			re.printStackTrace();
		} catch (IOException ioe) {
			System.out.println(ioe);
			ioe.printStackTrace();
		}
		e.destroy();
	}

	public void printScores() {

		try {
			loadScores(m_recordStore.enumerateRecords(null, this, true));
		} catch (RecordStoreException e) {
			System.out.println("Problem In printscore" + e);
			e.printStackTrace();

		}
		CloseStore();
	}

	/**
	 * With fewer than 5 records it returns true at once and sets addnew. Otherwise the score
	 * qualifies if it beats any stored total; for example, with 900, 700, 400, 300 and 200 stored,
	 * 350 qualifies. addnew is cleared when the score beats a total below the running minimum,
	 * which starts at 500.
	 */
	private boolean isScoreHighEnough(RecordEnumeration e, long s) {
		long smallesst = 500;
		boolean res = false;
		int id = 0;
		try {
			if (m_recordStore.getNumRecords() < 5) {
				res = true;
				addnew = true;
				return true;
			}

			while (e.hasNextElement()) {
				id = e.nextRecordId();
				ByteArrayInputStream bais = new ByteArrayInputStream(
						m_recordStore.getRecord(id));
				DataInputStream dis = new DataInputStream(bais);

				try {
					long total = dis.readLong();
					String first = dis.readUTF();
					String last = dis.readUTF();
					if (s > total) {
						res = true;
						if (smallesst > total) {
							smallesst = total;
							addnew = false;
						}
					}

				} catch (EOFException eofe) {
					System.out.println("line no 272" + eofe);
					eofe.printStackTrace();
				}

			}

		} catch (RecordStoreException re) {
			System.out.println(re);
			re.printStackTrace();
		} catch (IOException ioe) {
			System.out.println(ioe);
			ioe.printStackTrace();

		}
		return res;
	}

	public boolean CheckScore(long s) {

		boolean highEnough = false;
		try {

			RecordEnumeration e = m_recordStore.enumerateRecords(null, this,
					true);

			highEnough = isScoreHighEnough(e, s);
			e.destroy();

		} catch (RecordStoreException ex) {
			System.out.println("Problem In printscore" + ex);
			ex.printStackTrace();

		}

		return highEnough;
	}

	/**
	 * The store is closed before deletion because deleteRecordStore fails on a store that is still
	 * open.
	 */
	public void resetRecord() {

		try {
			System.out.println("aaya hai");

			m_recordStore.closeRecordStore();
			RecordStore.deleteRecordStore(m_storeName);

		} catch (RecordStoreException e) {
			System.out.println("Exeption hai resetscor me       " + e);
		}

	}

	public void CloseStore() {
		try {
			m_recordStore.closeRecordStore();
		} catch (RecordStoreException e) {
			System.out.println("Exeption hai resetscor me       " + e);
		}
	}

	/**
	 * Sets the static filter read by matches, so only records under that first name load. Unlike
	 * the no-argument printScores, it does not close the store.
	 */
	public void printScores(String FN) {
		playerNameFilter = FN;
		try {
			loadScores(m_recordStore.enumerateRecords(this, this, true));
		} catch (RecordStoreException re) {
			System.out.println(re);
			re.printStackTrace();
		}
	}
}
