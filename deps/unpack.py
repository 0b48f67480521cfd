"""Unpacks each aar that copy-dependencies put in target/aar-files: classes.jar and libs/*.jar into target/classes (this
module's jar), res, AndroidManifest.xml and R.txt into target/aars/<aar>. Makes their resources readable by Debian's aapt
v1 and writes target/aapt-res.txt (the -S folders) and target/aapt-packages.txt (--extra-packages)."""
import io
import os
import re
import sys
import zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
ids = set()
res_dirs, packages = [], []
for name in sorted(os.listdir(os.path.join(target, 'aar-files'))):
    out = os.path.join(target, 'aars', name[:-4])
    with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    jar.extractall(classes, [e for e in jar.namelist() if not e.startswith('META-INF/')])
            elif entry.startswith('res/') or entry in ('AndroidManifest.xml', 'R.txt'):
                aar.extract(entry, out)
    for root, _, files in os.walk(os.path.join(out, 'res')):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                path = os.path.join(root, f)
                text = open(path, encoding='utf-8').read()
                fixed = re.sub(r'<id name=', '<item type="id" name=', text)
                fixed = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', fixed)
                fixed = re.sub(r'(<attr name="android:[^"]*") format="[^"]*"', r'\1', fixed)
                if fixed != text:
                    open(path, 'w', encoding='utf-8').write(fixed)
    rtxt = os.path.join(out, 'R.txt')
    if os.path.exists(rtxt):
        ids.update(line.split()[2] for line in open(rtxt) if line.startswith('int id '))
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(os.path.join(out, 'res')):
        res_dirs.append(os.path.join(out, 'res'))

values = os.path.join(target, 'aar-ids', 'res', 'values')
os.makedirs(values, exist_ok=True)
with open(os.path.join(values, 'aar_ids.xml'), 'w') as f:
    f.write('<resources>\n%s</resources>\n' % ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
res_dirs.append(os.path.dirname(values))
with open(os.path.join(target, 'aapt-res.txt'), 'w') as f:
    f.write(' '.join('-S ' + d for d in res_dirs))
with open(os.path.join(target, 'aapt-packages.txt'), 'w') as f:
    f.write(':'.join(sorted(set(packages))))
